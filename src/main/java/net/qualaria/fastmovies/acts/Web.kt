/*
 * Hosts a WebView that opens the URL and title passed in the launching intent. Requests whose URL
 * contains either adsHosts entry get a fixed local response. After every finished page, eight
 * stored strings go through loadUrl. Each resource whose URL contains a fixed marker disarms the
 * 30-second timeout, updates a counter in adsBlockedText and shows the player three seconds later.
 * If no such resource loads before the timeout, a toast appears and the activity finishes.
 */
package net.qualaria.fastmovies.acts

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ActivityWebBinding

@Suppress("DEPRECATION")
class Web : AppCompatActivity() {
    /**
     * Applied as the WebView's user agent in webSettings.
     */
    private var userAgent =
            e.a.a.a.a(-47360921004732L)
    private lateinit var binding: ActivityWebBinding
    /**
     * A getter, so each blocked response gets a fresh stream; an InputStream can be read only
     * once, so a shared one would be empty after the first block.
     */
    private val blockedBody get() =
            e.a.a.a.a(-47880612047548L).toByteArray().inputStream()
    /**
     * Made anew for every request whose URL contains either entry of adsHosts, in place of the
     * network response.
     */
    private val blockedResponse get() = WebResourceResponse(
            e.a.a.a.a(-48078180543164L),
            e.a.a.a.a(-48125425183420L),
            blockedBody
    )
    /**
     * adScript and scriptOne to scriptSeven are passed to loadUrl, in a fixed order, at the end of
     * every onPageFinished.
     */
    private var adScript =
            e.a.a.a.a(-48151194987196L)
    val scriptOne = e.a.a.a.a(-49276476418748L)
    val scriptThree = e.a.a.a.a(-50156944714428L)
    val scriptTwo = e.a.a.a.a(-50453297457852L)
    val scriptFour = e.a.a.a.a(-50784009939644L)
    val scriptFive = e.a.a.a.a(-51058887846588L)
    val scriptSix = e.a.a.a.a(-51338060720828L)
    val scriptSeven = e.a.a.a.a(-51522744314556L)
    /**
     * shouldInterceptRequest reads indexes 0 and 1 directly, so this array needs at least two
     * entries or every request throws.
     */
    private var adsHosts = arrayOf(
            e.a.a.a.a(-52102564899516L),
            e.a.a.a.a(-52158399474364L)
    )
    /**
     * Replaced in onCreate by the intent extras; the initial values are never loaded.
     */
    private var url = e.a.a.a.a(-51651593333436L)
    private var title = e.a.a.a.a(-51655888300732L)
    /**
     * Cleared by the first matching resource load and never set back, so onTimeout can then only
     * return without acting.
     */
    private var timeoutArmed = true
    /**
     * Counts matching resource loads; the count is appended to the adsBlockedText label.
     */
    private var resourceLoadCount = 0
    /**
     * Built on the main thread in field initialisation, so its posted tasks run there; onDestroy
     * empties it.
     */
    private val timeoutHandler = Handler()

    private fun webSettings(webView: WebView) {
        webView.settings.apply {
            /** set webview user agent */
            userAgentString = this@Web.userAgent
            /** allow webView to enable javascript */
            javaScriptEnabled = true
            /** disable built-in zoom controls */
            builtInZoomControls = false
            /** set default cache mode */
            cacheMode = WebSettings.LOAD_DEFAULT
            /** allow webView to enable database */
            databaseEnabled = true
            /** allow webView to enable DOM Storage*/
            domStorageEnabled = true
            /** disable geolocation */
            setGeolocationEnabled(false)
            /**disable webView js windows pop up */
            javaScriptCanOpenWindowsAutomatically = false
            /** allow webView to fetch all images */
            loadsImagesAutomatically = true
            /** never load insecure http content on https pages */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) this.mixedContentMode =
                    WebSettings.MIXED_CONTENT_NEVER_ALLOW
            /**enable webView to have initial focus */
            setNeedInitialFocus(true)
            /**disable multiple windows */
            setSupportMultipleWindows(false)
            /**disable zooming */
            setSupportZoom(false)
            /** do not zoom out to fit the content width */
            loadWithOverviewMode = false
            /** disable wide viewport */
            useWideViewPort = false
            /** allow media to play without a user gesture */
            setMediaPlaybackRequiresUserGesture(false)
        }

    }

    /**
     * Runs once, 30 s after onCreate, unless the activity is destroyed first. It does nothing once
     * a matching resource has loaded; otherwise it shows a toast and closes the activity.
     */
    private fun onTimeout(web: Web) {
        if (web.timeoutArmed) {
            Toast.makeText(web, e.a.a.a.a(-52467637119676L), Toast.LENGTH_SHORT).show()
            web.finish()
        }
    }
    /**
     * Bound to arrowImage: loads a fixed string into the player, then closes the activity.
     */
    private fun onFallbackClick(web: Web, v:View) {
        web.binding.playerWebView.loadUrl(e.a.a.a.a(-52386032741052L))
        web.finish()
    }


    override fun onBackPressed() {
        // Loaded before the default back handling, which closes the activity.
        binding.playerWebView.loadUrl(e.a.a.a.a(-52270068624060L))
        super.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Video playback inside a WebView relies on a hardware-accelerated window.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        // Both extras are required: a missing extras bundle or key makes !! throw and crashes
        // onCreate.
        url = intent.extras!!.getString(e.a.a.a.a(-51853456796348L))!!
        title = intent.extras!!.getString(e.a.a.a.a(-51870636665532L))!!
        binding.titleText.text = title
        binding.playerWebView.loadUrl(url)
        webSettings(binding.playerWebView)
        binding.playerWebView.webViewClient = object : WebViewClient() {

            private fun showPlayer(web: Web) {
                web.binding.playerWebView.visibility = View.VISIBLE
                web.binding.progressView.visibility = View.GONE
                web.binding.adsBlockedText.visibility = View.GONE
            }

            // Runs for every resource the page loads; only URLs containing the marker count. For
            // example, the third match sets the label suffix to 3.
            override fun onLoadResource(view: WebView?, url: String?) {
                if (url!!.contains(e.a.a.a.a(-46789690354364L))) {

                    timeoutArmed = false
                    resourceLoadCount++

                    binding.adsBlockedText.text =
                            e.a.a.a.a(-46849819896508L) + resourceLoadCount
                    // Every match posts its own reveal. showPlayer only sets visibilities, so
                    // repeated runs change nothing. It is posted through the WebView, not
                    // timeoutHandler, so onDestroy does not cancel it.
                    binding.playerWebView.postDelayed({
                        showPlayer(this@Web)
                    }, 3000L)

                }
            }

            // Returning true from both overloads (request form and older string form) cancels
            // every navigation the page starts itself, so only loadUrl calls change the page.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return true
            }


            // The WebView calls this off the main thread. A non-null return replaces the network
            // response. The match is a plain substring test, so a host entry found anywhere in the
            // URL, even in its query, is blocked.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {

                val url = request!!.url.toString()

                if (url.contains(adsHosts[0]) || url.contains(adsHosts[1])) {

                    return blockedResponse
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                Toast.makeText(this@Web, e.a.a.a.a(-46944309177020L), Toast.LENGTH_SHORT).show()
                super.onPageCommitVisible(view, url)
            }

            // Fires for each finished page load, so the stored strings are run again on every
            // page. The second toast appears only when progress reports 100.
            override fun onPageFinished(view: WebView?, url: String?) {

                Toast.makeText(this@Web, e.a.a.a.a(-47030208522940L), Toast.LENGTH_SHORT).show()
                if(view!!.progress==100){
                    Toast.makeText(this@Web, e.a.a.a.a(-47094633032380L), Toast.LENGTH_SHORT).show()
                }

                // Runs in order: adScript, then scriptOne, scriptTwo, scriptThree and so on.
                // scriptThree is declared before scriptTwo but runs after it.
                view.loadUrl(adScript)
                view.loadUrl(scriptOne)
                view.loadUrl(scriptTwo)
                view.loadUrl(scriptThree)
                view.loadUrl(scriptFour)
                view.loadUrl(scriptFive)
                view.loadUrl(scriptSix)
                view.loadUrl(scriptSeven)
            }
        }
        binding.playerWebView.webChromeClient = WebProgressClient()
        binding.arrowImage.setOnClickListener{
            onFallbackClick(this@Web, it)
        }
        // Cancelled in onDestroy; if the activity outlives it, onTimeout runs once.
        timeoutHandler.postDelayed({ onTimeout(this@Web) }, 30_000L)
    }

    override fun onDestroy() {
        // The null token removes every pending task on this handler, so onTimeout cannot call
        // finish on a destroyed activity.
        timeoutHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
