/*
 * Checks the three player screens, Web, VidWebView and Stream, by calling their WebView clients
 * and reading their intents directly. request builds the WebResourceRequest fed to
 * shouldInterceptRequest and shouldOverrideUrlLoading. Delays are tested by advancing the main
 * looper in simulated time. Web is checked for ad blocking, for the marker resource that reveals
 * its player and for its 30-second close. VidWebView must start Stream once, with the first
 * playlist URL it sees. Stream must fetch that playlist together with its source page, as recorded
 * in StandInSite.REQUESTS.
 */
package net.qualaria.fastmovies.acts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import net.qualaria.fastmovies.R
import net.qualaria.fastmovies.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInSite
import java.time.Duration

/** A request as the WebView engine hands it to shouldInterceptRequest. */
fun request(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = false
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

@RunWith(RobolectricTestRunner::class)
class PlayersTest {
    /**
     * Both URLs sit under StandInSite.BASE. playlist is the first .m3u8 the sniffer test reports,
     * and the one Stream must request.
     */
    private val streamPage = "${StandInSite.BASE}/vidembed.io/streaming.php?id=harbor-lights"
    private val playlist = "${StandInSite.BASE}/hls/harbor-lights/index.m3u8"

    @Before
    fun site() = StandInSite.ensureStarted()

    /**
     * setup() runs create, start and resume, so the WebView has already been handed the embed URL
     * when the assertions begin.
     */
    private fun web(): Web = Robolectric.buildActivity(Web::class.java, Intent()
        .putExtra(e.a.a.a.a(-51853456796348L), "https://www.youtube.com/embed/hl19trailer")
        .putExtra(e.a.a.a.a(-51870636665532L), "Harbor Lights (2019)")).setup().get()

    @Test
    fun webBlocksAdHostsAndShowsThePlayerAfterItsMarkerResource() {
        val web = web()
        val player = web.findViewById<WebView>(R.id.wv_player)!!
        assertEquals("https://www.youtube.com/embed/hl19trailer", shadowOf(player).lastLoadedUrl)
        val engine = shadowOf(player).webViewClient
        // A non-null response means the request was answered without reaching the network; null
        // lets the YouTube script through.
        assertNotNull(engine.shouldInterceptRequest(player, request("https://ads.blocked.test/banner.js")))
        assertNull(engine.shouldInterceptRequest(player, request("https://www.youtube.com/s/player.js")))
        // The player stays hidden until its marker resource loads, even while other requests are
        // already being made.
        assertEquals(View.INVISIBLE, player.visibility)

        // Loading the ready URL is the marker. By then the counter shows 1, the single ad request
        // intercepted above.
        engine.onLoadResource(player, "https://www.youtube.com/player/ready?v=1")
        assertEquals("Blocked: 1", web.findViewById<TextView>(R.id.tv_ads_blocked)!!.text.toString())
        // Idling 3.1 seconds of simulated time covers the delayed reveal: afterwards the player is
        // shown and the progress view is gone.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals(View.VISIBLE, player.visibility)
        assertEquals(View.GONE, web.findViewById<View>(R.id.progress_view)!!.visibility)
        // A further 30 seconds shows that the close timeout no longer fires once the marker has
        // been seen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertFalse(web.isFinishing)
    }

    @Test
    fun webClosesAfterThirtySecondsWithoutItsMarker() {
        val web = web()
        // 29 seconds leaves the activity open. Two more, 31 in total, pass the 30-second limit, so
        // it finishes and shows the toast.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertFalse(web.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(web.isFinishing)
        assertEquals("The player did not start", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun snifferStartsStreamOnceWithTheFirstStreamUrlAndFinishesOnItsResult() {
        // The three extras are a title, the embed page to sniff, and the source page that later
        // becomes Stream's third extra.
        val vid = Robolectric.buildActivity(VidWebView::class.java, Intent()
            .putExtra(e.a.a.a.a(-44049501219516L), "Harbor Lights (2019)")
            .putExtra(e.a.a.a.a(-44096745859772L), streamPage)
            .putExtra(e.a.a.a.a(-44135400565436L), "${StandInSite.BASE}/movie/harbor-lights")).setup().get()
        val page = vid.findViewById<WebView>(R.id.web_view)!!
        assertEquals(streamPage, shadowOf(page).lastLoadedUrl)
        val engine = shadowOf(page).webViewClient
        // One intercepted ad script and one refused navigation to another host leave the counter
        // at 1, so only one of the two is counted.
        assertNotNull(engine.shouldInterceptRequest(page, request("http://block07.test/pop.js")))
        assertTrue(engine.shouldOverrideUrlLoading(page, request("http://elsewhere.test/")))
        assertEquals("1", vid.findViewById<TextView>(R.id.tv_ads_blocked)!!.text.toString())

        // A script that is not a playlist starts nothing.
        engine.onLoadResource(page, "${StandInSite.BASE}/player.js")
        assertNull(shadowOf(vid).peekNextStartedActivity())
        // The first playlist starts Stream. The second, for another title, must not start a second
        // one, which the null check after taking the first start confirms.
        engine.onLoadResource(page, playlist)
        engine.onLoadResource(page, "${StandInSite.BASE}/hls/other/index.m3u8")
        val stream = shadowOf(vid).nextStartedActivityForResult
        assertEquals(Stream::class.java.name, stream.intent.component!!.className)
        // Stream receives the playlist, the title and the source page under the same keys that
        // Stream's own test uses.
        assertEquals(playlist, stream.intent.getStringExtra(e.a.a.a.a(-32272700893884L)))
        assertEquals("Harbor Lights (2019)", stream.intent.getStringExtra(e.a.a.a.a(-32311355599548L)))
        assertEquals("${StandInSite.BASE}/movie/harbor-lights", stream.intent.getStringExtra(e.a.a.a.a(-32358600239804L)))
        assertNull(shadowOf(vid).nextStartedActivityForResult)

        // Returning RESULT_OK from Stream makes the sniffer finish.
        shadowOf(vid).receiveResult(stream.intent, Activity.RESULT_OK, Intent())
        assertTrue(vid.isFinishing)
    }

    @Test
    fun streamAsksForThePlaylistWithItsSourceAsReferer() {
        val source = "${StandInSite.BASE}/movie/harbor-lights"
        val controller = Robolectric.buildActivity(Stream::class.java, Intent()
            .putExtra(e.a.a.a.a(-32272700893884L), playlist)
            .putExtra(e.a.a.a.a(-32311355599548L), "Harbor Lights (2019)")
            .putExtra(e.a.a.a.a(-32358600239804L), source)).setup()
        // The awaited entry pairs the playlist path with source after a space, which the test
        // reads as the Referer sent with the request.
        idleUntil("the playlist request") { StandInSite.REQUESTS.contains("/hls/harbor-lights/index.m3u8 $source") }
        // Runs the rest of the lifecycle, so Stream's pause, stop and destroy paths are exercised
        // too.
        controller.pause().stop().destroy()
    }
}
