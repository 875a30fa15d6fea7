/*
 * Tests the two WebView sniffers by calling their clients directly. MovieStreamWebView publishes
 * stream URLs through urlObservable, taken either from a loaded resource or from a console message
 * carrying url=. MovieWebView evaluates script after a page finishes and loads the stream URL
 * found in the result. Both must answer a page's alert.
 */
package net.qualaria.fastmovies.helpers

import android.app.Activity
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import net.qualaria.fastmovies.idleFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SniffersTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun streamSnifferPublishesTheUrlOfALoadedResourceOrAConsoleMessage() {
        val sniffer = MovieStreamWebView(activity)
        val published = mutableListOf<String>()
        // observeForever needs no lifecycle owner, so every published value lands in the list.
        sniffer.urlObservable.observeForever { published += it }
        shadowOf(sniffer.webView).webViewClient.onLoadResource(sniffer.webView, "http://127.0.0.1:8089/hls/a/index.m3u8")
        idleFor(20)
        assertEquals(listOf("http://127.0.0.1:8089/hls/a/index.m3u8"), published)
        // Once a playlist is seen, the sniffer leaves the page for about:blank.
        assertEquals("about:blank", shadowOf(sniffer.webView).lastLoadedUrl)

        // The URL is taken from after url= up to the next space, leaving out " ready".
        shadowOf(sniffer.webView).webChromeClient.onConsoleMessage(ConsoleMessage(
            "player url=http://127.0.0.1:8089/api/source/b.m3u8 ready", "", 1, ConsoleMessage.MessageLevel.LOG))
        idleFor(20)
        assertEquals("http://127.0.0.1:8089/api/source/b.m3u8", published.last())

        // a message that names the host but carries no url= is no link
        shadowOf(sniffer.webView).webChromeClient.onConsoleMessage(ConsoleMessage(
            "GET http://127.0.0.1:8089/api/source/c 404", "", 1, ConsoleMessage.MessageLevel.LOG))
        idleFor(20)
        assertEquals(2, published.size)
        assertAlertIsAnswered(shadowOf(sniffer.webView).webChromeClient)
    }

    /** A page's alert() waits for its answer; an alert left unanswered stalls the page's script. */
    private fun assertAlertIsAnswered(chrome: WebChromeClient) {
        val answered = mutableListOf<Boolean>()
        val result = JsResult { answered += it.result }
        // Returning true says the client handled the alert, and the callback records that the
        // alert was confirmed.
        assertTrue(chrome.onJsAlert(null, "http://127.0.0.1:8089/", "hello", result))
        assertEquals(listOf(true), answered)
    }

    @Test
    fun pageSnifferLoadsTheStreamUrlInItsScriptResult() {
        val sniffer = MovieWebView(activity)
        sniffer.loadUrl("http://127.0.0.1:8089/embed-source/a")
        shadowOf(sniffer.webView).webViewClient.onPageFinished(sniffer.webView, "http://127.0.0.1:8089/embed-source/a")
        shadowOf(sniffer.webView).lastEvaluatedJavascriptCallback
            .onReceiveValue("""{"sources":[{"file:"http://stream.host/hls/a/index.m3u8","label":"auto"}]}""")
        idleFor(20)
        assertEquals("http://127.0.0.1:8089/hls/a/index.m3u8", shadowOf(sniffer.webView).lastLoadedUrl)
        assertAlertIsAnswered(shadowOf(sniffer.webView).webChromeClient)
    }
}
