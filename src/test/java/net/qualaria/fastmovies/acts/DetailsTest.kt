/*
 * End-to-end checks of Details against StandInSite. The first test follows the app path: MainAct's
 * HiMo catalogue, a card click, Details filled from the page, then a source button starting
 * VidWebView with its extras. The second test starts Details directly with a URL the site does not
 * have. It checks that the extras' title and poster stay, that an IMDb search runs, and that every
 * button stays disabled.
 */
package net.qualaria.fastmovies.acts

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import net.qualaria.fastmovies.R
import net.qualaria.fastmovies.frags.HimoFragment
import net.qualaria.fastmovies.grid
import net.qualaria.fastmovies.idleFor
import net.qualaria.fastmovies.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInSite

@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    /**
     * The seven source buttons, in the same order as Details enables them.
     */
    private val sourceButtons = listOf(R.id.mdb_b2m, R.id.mdb_dood, R.id.mdb_fmbd, R.id.mdb_mxdrp, R.id.mdb_plus, R.id.mdb_ssb, R.id.mdb_tnstrm)

    @Before
    fun site() = StandInSite.ensureStarted()

    private fun Details.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aCardOpensDetailsAndASourceButtonStartsTheSniffer() {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        // Position 2 maps to HimoFragment in MainAct's spinner handler.
        main.findViewById<Spinner>(R.id.simpleSpinner)!!.setSelection(2)
        val fragment = { main.supportFragmentManager.findFragmentById(R.id.frmContainer) }
        // Waits both for the fragment swap and for the grid's first cards, since the spinner's
        // initial selection shows FragFeat first.
        idleUntil("the HiMo grid") { fragment() is HimoFragment && fragment()!!.requireView().grid().childCount > 0 }
        val card = fragment()!!.requireView().grid().getChildAt(0)
        val title = card.findViewById<TextView>(R.id.tv_Title)!!.text.toString()
        card.performClick()

        // Builds Details from the very intent the card click recorded, so its extras come from the
        // adapter.
        val details = Robolectric.buildActivity(Details::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The last path segment names the site's movie, used to build the expected story, genres
        // and stream URL.
        val slug = details.intent.getStringExtra("movieUrl")!!.substringAfterLast("/")
        // Source buttons are enabled only once the stream link arrives, so this waits for the page
        // to be parsed.
        idleUntil("the page's details") { details.findViewById<MaterialButton>(R.id.mdb_b2m)!!.isEnabled }
        assertEquals(title, details.supportActionBar!!.title)
        val movie = StandInSite.movie(slug)
        // HiMo's summary keeps its leading space, and Details shows it unchanged.
        assertEquals(" " + movie.story(), details.text(R.id.tv_story))
        assertEquals(" " + movie.genres().joinToString("  "), details.text(R.id.tv_subtext))

        // Any source button would do; all seven start the same intent.
        details.findViewById<MaterialButton>(R.id.mdb_ssb)!!.performClick()
        val sniffer: Intent = shadowOf(details).nextStartedActivity
        assertEquals(VidWebView::class.java.name, sniffer.component!!.className)
        // Extras are read with the same keys Details writes them under.
        assertEquals("${StandInSite.BASE}/vidembed.io/streaming.php?id=$slug", sniffer.getStringExtra(e.a.a.a.a(-44096745859772L)))
        assertEquals(title, sniffer.getStringExtra(e.a.a.a.a(-44049501219516L)))
        assertEquals(details.intent.getStringExtra("movieUrl"), sniffer.getStringExtra(e.a.a.a.a(-44135400565436L)))
    }

    @Test
    fun aMissingPageKeepsTheExtrasAndLeavesTheButtonsDisabled() {
        // A direct intent, so the page is one the site does not serve.
        val intent = Intent(Intent.ACTION_VIEW).setClassName("net.qualaria.fastmovies", Details::class.java.name)
            .putExtra("movieUrl", "${StandInSite.BASE}/movie/no-such-movie")
            .putExtra("movieTitle", "No Such Movie (1900)")
            .putExtra("moviePoster", "${StandInSite.BASE}/poster/2-2021.png")
        val details = Robolectric.buildActivity(Details::class.java, intent).setup().get()
        val poster = details.findViewById<ImageView>(R.id.iv_poster)!!
        // Waits until the extras' poster has been loaded into the view.
        idleUntil("the extras' poster") { poster.drawable is BitmapDrawable }
        val shown = poster.drawable
        // No page answers, so mvss posts an empty IMDb link and Details falls back to a title
        // search.
        idleUntil("the IMDb search") { StandInSite.REQUESTS.any { it.contains("find?q=No+Such") } }
        // A 500 ms grace period for any value that would still arrive.
        idleFor(500)
        assertEquals("No Such Movie (1900)", details.supportActionBar!!.title)
        // The same drawable object, so nothing replaced the poster after the failed lookups.
        assertSame(shown, poster.drawable)
        (sourceButtons + R.id.mdb_youtube).forEach { assertFalse(details.findViewById<MaterialButton>(it)!!.isEnabled) }
    }
}
