/*
 * Drives MainAct under Robolectric against StandInSite and checks what its catalogue grid shows.
 * Each test builds the activity through setup, then polls with idleUntil until the grid adapter
 * holds an expected card count. It then calls showTheEndTwiceWhileLoading with the count and the
 * page-4 path it expects, and compares the collected titles. Featured is checked for its first two
 * pages and its later pages. The spinner test checks that each selection puts a different fragment
 * in frmContainer, with its own pages.
 */
package net.qualaria.fastmovies.acts

import android.widget.Spinner
import net.qualaria.fastmovies.R
import net.qualaria.fastmovies.frags.HimoFragment
import net.qualaria.fastmovies.frags.MoviesFragment
import net.qualaria.fastmovies.allTitles
import net.qualaria.fastmovies.idleUntil
import net.qualaria.fastmovies.shownGrid
import net.qualaria.fastmovies.shownTitles
import net.qualaria.fastmovies.showTheEndTwiceWhileLoading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInSite

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Runs before every test, so each activity finds the site serving.
     */
    @Before
    fun site() = StandInSite.ensureStarted()

    @Test
    fun featuredShowsPagesOneAndTwoAndTheEndAppendsEachFurtherPageOnce() {
        val activity = Robolectric.buildActivity(MainAct::class.java).setup().get()
        val grid = { activity.shownGrid() }
        assertEquals("Featured", activity.findViewById<Spinner>(R.id.simpleSpinner)!!.selectedItem)
        // Six cards are the six titles listed next, pages one and two together.
        idleUntil("pages 1 and 2") { grid().adapter?.itemCount == 6 }
        val pagesOneAndTwo = listOf("Harbor Lights", "Iron Meadow", "Quiet Hours", "Paper Kings", "Salt Road", "Night Shift")
        assertTrue(pagesOneAndTwo.containsAll(grid().shownTitles()))
        // 11 is the 6 cards already shown plus the 5 further titles asserted below.
        activity.showTheEndTwiceWhileLoading(11, "/featured?page=4")
        val titles = activity.allTitles()
        assertTrue(titles.containsAll(pagesOneAndTwo + listOf("Red Canyon", "Last Train", "Bright Water", "Cold Signal", "Silver Screen")))
        // FragFeat drops the series link and the card without a quality
        assertFalse(titles.contains("Deep Orbit") || titles.contains("Glass Garden"))
    }

    @Test
    fun choosingAnotherCatalogueSwapsTheGrid() {
        val activity = Robolectric.buildActivity(MainAct::class.java).setup().get()
        val spinner = activity.findViewById<Spinner>(R.id.simpleSpinner)
        idleUntil("featured") { activity.shownGrid().adapter?.itemCount == 6 }

        // Index 1 of the spinner is the movies catalogue: the wait below passes only once
        // frmContainer holds a MoviesFragment with 8 cards.
        spinner.setSelection(1)
        idleUntil("movies") {
            activity.supportFragmentManager.findFragmentById(R.id.frmContainer) is MoviesFragment &&
                activity.shownGrid().adapter?.itemCount == 8
        }
        // Movies starts at 8 cards and reaches 12 by its page-4 request, where Featured went from
        // 6 to 11.
        activity.showTheEndTwiceWhileLoading(12, "/movies?page=4")
        assertTrue(activity.allTitles().contains("Last Train"))

        // Index 2 swaps in HimoFragment. Its titles carry the year, so the check looks for "Harbor
        // Lights (2019)" rather than the bare title.
        spinner.setSelection(2)
        idleUntil("HiMo") {
            activity.supportFragmentManager.findFragmentById(R.id.frmContainer) is HimoFragment &&
                activity.shownGrid().adapter?.itemCount == 8
        }
        activity.showTheEndTwiceWhileLoading(11, "/himo?page=4")
        assertTrue(activity.allTitles().contains("Harbor Lights (2019)"))
    }
}
