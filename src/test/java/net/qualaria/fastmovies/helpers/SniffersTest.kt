package net.qualaria.fastmovies.helpers

import android.app.Activity
import android.webkit.ConsoleMessage
import net.qualaria.fastmovies.idleFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SniffersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun streamSnifferPublishesTheUrlOfALoadedResourceOrAConsoleMessage() {
        val sniffer = MovieStreamWebView(activity)
        val published = mutableListOf<String>()
        sniffer.urlObservable.observeForever { published += it }
        shadowOf(sniffer.webView).webViewClient.onLoadResource(sniffer.webView, "http://127.0.0.1:8089/hls/a/index.m3u8")
        idleFor(20)
        assertEquals(listOf("http://127.0.0.1:8089/hls/a/index.m3u8"), published)
        assertEquals("about:blank", shadowOf(sniffer.webView).lastLoadedUrl)

        shadowOf(sniffer.webView).webChromeClient.onConsoleMessage(ConsoleMessage(
            "player url=http://127.0.0.1:8089/api/source/b.m3u8 ready", "", 1, ConsoleMessage.MessageLevel.LOG))
        idleFor(20)
        assertEquals("http://127.0.0.1:8089/api/source/b.m3u8", published.last())
    }

    @Test
    fun pageSnifferLoadsTheStreamUrlInItsScriptResult() {
        val sniffer = MovieWebView(activity)
        sniffer.loadUrl2("http://127.0.0.1:8089/embed-source/a")
        shadowOf(sniffer.webView).webViewClient.onPageFinished(sniffer.webView, "http://127.0.0.1:8089/embed-source/a")
        shadowOf(sniffer.webView).lastEvaluatedJavascriptCallback
            .onReceiveValue("""{"sources":[{"file:"http://stream.host/hls/a/index.m3u8","label":"auto"}]}""")
        idleFor(20)
        assertEquals("http://127.0.0.1:8089/hls/a/index.m3u8", shadowOf(sniffer.webView).lastLoadedUrl)
    }
}
