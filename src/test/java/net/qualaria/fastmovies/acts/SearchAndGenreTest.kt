/*
 * Follows searches and a genre pick from MainAct into SearchAct and GenreAct. Each test builds
 * MainAct, idles briefly and triggers the search view or the toolbar menu. Robolectric records
 * started intents rather than launching them, so the next activity is built from the intent
 * MainAct started. The resulting grid is awaited until it reaches an expected card count, and its
 * titles are compared as sets.
 */
package net.qualaria.fastmovies.acts

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import net.qualaria.fastmovies.R
import net.qualaria.fastmovies.allTitles
import net.qualaria.fastmovies.idleFor
import net.qualaria.fastmovies.idleUntil
import net.qualaria.fastmovies.shownGrid
import net.qualaria.fastmovies.showTheEndTwiceWhileLoading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInSite

@RunWith(RobolectricTestRunner::class)
class SearchAndGenreTest {

    @Before
    fun site() = StandInSite.ensureStarted()

    @Test
    fun searchFromTheMainScreenShowsMatchesAndANewQueryReplacesThem() {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        // A short idle lets MainAct's pending main-looper work run before its search view and menu
        // are used.
        idleFor(50)
        // Passing true submits the query; the results screen shows it as its title, as the check
        // below confirms.
        main.findViewById<SearchView>(R.id.search_view_sa)!!.setQuery("ght", true)
        val search = Robolectric.buildActivity(SearchAct::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idleUntil("search results") { search.shownGrid().adapter?.itemCount == 3 }
        // All three contain "ght": Harbor Lights, Night Shift and Bright Water.
        assertEquals(setOf("Harbor Lights", "Night Shift", "Bright Water"), search.allTitles())
        assertEquals("ght", search.supportActionBar!!.title)

        // A new query in the same SearchAct replaces the grid. "canyon" leaves only "Red Canyon",
        // so the match ignores case.
        search.findViewById<SearchView>(R.id.search_view_sa)!!.setQuery("canyon", true)
        idleUntil("second results") { search.shownGrid().adapter?.itemCount == 1 }
        assertEquals(setOf("Red Canyon"), search.allTitles())

        search.findViewById<SearchView>(R.id.search_view_sa)!!.setQuery("e", true)
        // "e" gives 7 cards at first and 11 once further pages load, up to the page-4 request.
        idleUntil("a longer list") { search.shownGrid().adapter?.itemCount == 7 }
        search.showTheEndTwiceWhileLoading(11, "/search?q=e&page=4")
    }

    @Test
    fun aQueryThatMatchesNothingShowsAnEmptyGrid() {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        idleFor(50)
        main.findViewById<SearchView>(R.id.search_view_sa)!!.setQuery("zzz", true)
        val search = Robolectric.buildActivity(SearchAct::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // A count of zero cannot be awaited directly, because an empty grid is also what shows
        // before results arrive; the loading view turning GONE marks the finished search.
        val loading = { search.supportFragmentManager.findFragmentById(R.id.frmContainer)!!.requireView().findViewById<View>(R.id.rv_loading)!! }
        idleUntil("loading indicator gone") { loading().visibility == View.GONE }
        assertEquals(0, search.shownGrid().adapter!!.itemCount)
    }

    @Test
    fun aGenreFromTheMenuShowsOnlyThatGenreUnderItsTitle() {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        idleFor(50)
        val menu = main.findViewById<Toolbar>(R.id.toolbar_main)!!.menu
        // single fails unless exactly one menu item is titled Drama.
        val drama = (0 until menu.size()).map { menu.getItem(it) }.single { it.title == "Drama" }
        main.onOptionsItemSelected(drama)
        val genre = Robolectric.buildActivity(GenreAct::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Drama", genre.supportActionBar!!.title)
        idleUntil("genre pages") { genre.shownGrid().adapter?.itemCount == 8 }
        // 9 is the 8 first cards plus one more, matching the nine titles asserted next.
        genre.showTheEndTwiceWhileLoading(9, "/genre/Drama?page=4")
        assertEquals(setOf("Harbor Lights", "Salt Road", "Glass Garden", "Last Train", "Bright Water", "Silver Screen",
            "Winter Port", "Open Sea", "Stone Bridge"), genre.allTitles())

        // Up navigation returns true and finishes the genre screen.
        assertTrue(genre.onSupportNavigateUp())
        assertTrue(genre.isFinishing)
    }
}
