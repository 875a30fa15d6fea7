/*
 * Drives ImdbViewModel's lookups against StandInSite, which each test starts first. idleUntil then
 * runs the main looper until a posted value appears. The tests cover the two title-link finders
 * (Hay and Vex), the IMDb search, a search that finds nothing, and a second parse of a page
 * without a poster. published() records LiveData values so the order and count of posts can be
 * checked.
 */
package app.imdb.vm

import android.app.Activity
import androidx.lifecycle.LiveData
import net.qualaria.fastmovies.idleFor
import net.qualaria.fastmovies.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInSite

@RunWith(RobolectricTestRunner::class)
class ImdbLookupTest {
    /**
     * Only passed as the activity argument the lookups take.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val imdb = ImdbViewModel()
    private val site = StandInSite.BASE

    @Before
    fun site() = StandInSite.ensureStarted()

    /** The values the LiveData publishes, in order. */
    private fun <T> LiveData<T>.published(): List<T> = mutableListOf<T>().also { values -> observeForever { values += it } }

    @Test
    fun hayFindsTheTitleLinkThenParsesItsPage() {
        // Attached before the lookup, so exactly one query value is expected.
        val query = imdb.currentQuery.published()
        imdb.findImdbHay(activity, "harbor-lights")
        idleUntil("the parse") { imdb.plot.value != null }
        // Hay publishes only the path of the title link, not a full URL.
        assertEquals(listOf("/title/tt9000001/"), query)
        // " | Stand-in" dropped, the poster cut at its marker, "Plot: " dropped
        assertEquals("Harbor Lights (2019)", imdb.title.value)
        assertEquals("$site/poster/1-2019.png", imdb.poster.value)
        assertEquals("A ferry pilot keeps the lights of a dying harbor town burning.", imdb.plot.value)
    }

    @Test
    fun vexFindsTheTitleLinkThenParsesItsPage() {
        imdb.findImdbVex(activity, "quiet-hours")
        idleUntil("the parse") { imdb.title.value != null }
        assertEquals("/title/tt9000003/", imdb.currentQuery.value)
        assertEquals("Quiet Hours (2018)", imdb.title.value)
    }

    @Test
    fun searchStoresTheSiteLinkAndParsesTheMatch() {
        imdb.searchImdb(activity, "Salt Road (2017)")
        idleUntil("the parse") { imdb.title.value != null }
        // The search publishes the absolute title link, unlike Hay and Vex's paths.
        assertEquals("$site/imdb.com/title/tt9000006/", imdb.currentQuery.value)
        assertEquals("Salt Road (2017)", imdb.title.value)
    }

    @Test
    fun aSearchWithoutMatchPublishesNoQueryAndParsesNothing() {
        imdb.searchImdb(activity, "Nothing Like It (1900)")
        // Waits until the site has seen the find request, then 300 ms more for anything that would
        // be posted.
        idleUntil("the search") { StandInSite.REQUESTS.any { it.contains("find?q=Nothing") } }
        idleFor(300)
        assertNull(imdb.currentQuery.value)
        assertNull(imdb.title.value)
    }

    @Test
    fun aPageWithoutPosterKeepsTheLastPoster() {
        imdb.parseImdb(activity, "$site/imdb.com/title/tt9000004/")
        idleUntil("the first parse") { imdb.poster.value != null }
        // Attached after the first parse, so it holds the first title first; size 2 means the
        // second parse has posted.
        val titles = imdb.title.published()
        imdb.parseImdb(activity, "/title/tt0000000/")
        idleUntil("the second parse") { titles.size == 2 }
        assertEquals("", imdb.title.value)
        // The poster is still the first page's, because the posterless page did not overwrite it.
        assertEquals("$site/poster/4-2020.png", imdb.poster.value)
    }
}
