/*
 * Binds every item of MovieAdapter and SearchResultAdapter built from parsed HTML, checking the
 * text each card shows and the Details intent a click starts. bindAll creates and binds one holder
 * per position by hand, so no RecyclerView or layout pass is involved. Clicks are read back
 * through Robolectric's record of the activity's started intents.
 */
package g.a.a.adapters

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import g.a.a.models.MovieItem
import g.a.a.models.SearchItem
import net.qualaria.fastmovies.R
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdapterRulesTest {
    /**
     * The theme is set so the card layouts inflate with their themed attributes.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get().apply { setTheme(R.style.AppTheme) }

    /**
     * One fresh holder per position, each created with view type 0 and a bare FrameLayout as
     * parent.
     */
    private fun <VH : RecyclerView.ViewHolder> bindAll(adapter: RecyclerView.Adapter<VH>): List<VH> =
        (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(FrameLayout(activity), 0).also { adapter.onBindViewHolder(it, position) }
        }

    private fun RecyclerView.ViewHolder.text(id: Int) = itemView.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun movieTitleGetsItsYearUnlessItHasAParenthesisOrTheYearIsZero() {
        val page = Jsoup.parse(listOf("Alpha" to "1999", "Beta (Cut)" to "2005", "Gamma" to "0").joinToString("") { (title, year) ->
            """<div class="item-pelicula"><a href="/watch/x"><div class="item-picture"><figure><img src="//127.0.0.1:8089/poster/1-$year.png">
               <span class="year">$year</span></figure></div><div class="item-detail"><p>$title</p></div></a></div>"""
        }, "http://127.0.0.1:8089/himo?page=1")
        // The adapter gets one MovieItem per item-pelicula card, in page order.
        val holders = bindAll(MovieAdapter(ArrayList(d.a.a.c_2(page.body()).b(MovieItem()))))
        // A year is appended as " (1999)", except when the title already has a parenthesis, as
        // with "Beta (Cut)", or when the year is "0".
        assertEquals(listOf("Alpha (1999)", "Beta (Cut)", "Gamma"), holders.map { it.text(R.id.tv_Title) })

        holders[0].itemView.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals("Alpha (1999)", details.getStringExtra("movieTitle"))
        assertEquals("https://127.0.0.1:8089/poster/1-1999.png", details.getStringExtra("moviePoster"))
    }

    @Test
    fun searchCardTakesItsYearFromThePosterName() {
        val page = Jsoup.parse(
            """<div class="ml-item"><a href="/movie/one" title="One"><img data-original="http://h/thumb?src=http://127.0.0.1:8089/poster/4-2013.png">
               <span class="mli-quality">HD</span></a></div>""", "http://127.0.0.1:8089/featured?page=1"
        )
        // A single card gives a single holder.
        val holder = bindAll(SearchResultAdapter(ArrayList(d.a.a.c_2(page.body()).b(SearchItem())))).single()
        assertEquals("One", holder.text(R.id.tv_Title))
        // The year is read from the poster name, "4-2013.png" giving "2013", since the card has no
        // year element.
        assertEquals("2013", holder.text(R.id.tv_year))
        assertEquals("HD", holder.text(R.id.tv_quality))

        holder.itemView.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals("One (2013)", details.getStringExtra("movieTitle"))
        // The poster extra is the part of data-original after "src=", not the thumbnail URL
        // itself.
        assertEquals("http://127.0.0.1:8089/poster/4-2013.png", details.getStringExtra("moviePoster"))
        // The relative href "/movie/one" resolves against the page's base URI.
        assertEquals("http://127.0.0.1:8089/movie/one", details.getStringExtra("movieUrl"))
    }
}
