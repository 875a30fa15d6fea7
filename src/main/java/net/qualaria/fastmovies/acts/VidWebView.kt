/*
 * Shows a movie page in a full-screen WebView and blocks both page navigations and listed
 * requests. It repeatedly runs groups of loadUrl calls on the page and watches for a stream URL to
 * hand to the Stream activity. Stream URLs come from three sources: resources seen by the main
 * WebView client that contain either marker, a MovieStreamWebView loading the same page, and, for
 * some page URLs, a MovieWebView loading a rewritten URL. All three go through setVideoUrl, whose
 * observable streamUrl starts Stream through resultLauncher at most once, guarded by
 * streamLaunched. onCreate must run first, because it fills the page fields from the intent and
 * inflates binding, which the redirect counter and the back handler use.
 */
package net.qualaria.fastmovies.acts

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ActivityVidWebBinding
import e.a.a.a.a
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.qualaria.fastmovies.helpers.MovieStreamWebView
import net.qualaria.fastmovies.helpers.MovieWebView
import java.io.ByteArrayInputStream
import kotlin.properties.Delegates

class VidWebView : AppCompatActivity() {

    private lateinit var binding: ActivityVidWebBinding
    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity is started, as the Activity Result API requires; the callback passes on only
     * RESULT_OK results.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                onStreamResult(it)
            }
        }

    /**
     * Return result launcher
     *
     * @return ActivityResultLauncher<Intent>
     */
    fun getResultLauncher(): ActivityResultLauncher<Intent> {
        // Hands out the same launcher that streamUrl's observer uses, so a launch made through it
        // gets the same finish-on-OK handling.
        return resultLauncher
    }

    /**
     * Sent as the value of the single extra header on the first page load in onCreate.
     */
    private val refererValue = a(-33496766573244L)

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onCounterClicked(view: View) {
        // The current redirectCount sits between two strings from a, and showToast places the
        // result at the top of the screen.
        val message = a(-46269999311548L) + redirectCount + a(-46308654017212L)
        showToast(message)
    }

    /**
     * Always called together with the second, third and fourth groups, in that order, from
     * onPageFinished, onPageCommitVisible and onLoadResource.
     */
    private fun injectBaseScripts(view: WebView) {
        view.loadUrl(baseScriptOne)
        view.loadUrl(baseScriptTwo)
    }

    /**
     * Counts navigations refused by shouldOverrideUrlLoading. Each write, even of an unchanged
     * value, refreshes adsBlockedText and makes it visible, so the label stays hidden until the
     * first refused navigation. It touches binding, so it must not be written before onCreate
     * inflates the layout.
     */
    private var redirectCount: Int by Delegates.observable(0) { _, _, newValue ->
        binding.adsBlockedText.text = newValue.toString()
        binding.adsBlockedText.visibility = View.VISIBLE
    }

    /**
     * onLoadResource treats any loaded resource URL that contains either marker as the stream URL.
     */
    private val streamUrlMarker = a(-33578370951868L)
    private val altStreamUrlMarker = a(-33685745134268L)

    /**
     * Inject secondary scripts
     *
     * @param view WebView
     */
    private fun injectSecondScripts(view: WebView) {
        view.loadUrl(secondGroupUrl1)
        view.loadUrl(secondGroupUrl2)
        view.loadUrl(secondGroupUrl3)
        view.loadUrl(secondGroupUrl4)
        view.loadUrl(secondGroupUrl6)
        view.loadUrl(secondGroupUrl5)
        view.loadUrl(secondGroupUrl7)
        view.loadUrl(secondGroupUrl8)
        view.loadUrl(secondGroupUrl9)
        view.loadUrl(secondGroupUrl10)
        view.loadUrl(secondGroupUrl11)
        view.loadUrl(secondGroupUrl12)
        view.loadUrl(secondGroupUrl13)
    }


    /**
     * Inject third scripts
     *
     * @param view WebView
     */
    private fun injectThirdScripts(view: WebView) {
        view.loadUrl(thirdGroupUrl1)
        view.loadUrl(thirdGroupUrl2)
        view.loadUrl(thirdGroupUrl3)
        view.loadUrl(thirdGroupUrl4)
        view.loadUrl(thirdGroupUrl5)
        view.loadUrl(thirdGroupUrl6)
        view.loadUrl(thirdGroupUrl7)
    }

    /**
     * Inject fourth scripts
     *
     * @param view WebView
     */
    private fun injectFourthScripts(view: WebView) {
        view.loadUrl(injectUrlOne)
        view.loadUrl(injectUrlTwo)
        view.loadUrl(injectUrlThree)
        view.loadUrl(injectUrlFour)
        view.loadUrl(injectUrlFive)
    }

    /**
     * Sets new video URL.
     */
    private fun setVideoUrl(m3uUrl: String) {
        // Each assignment runs streamUrl's observer; only the first qualifying value starts
        // Stream, and later calls just overwrite the field.
        streamUrl = m3uUrl
    }


    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     * previously being shut down then this Bundle
     * contains the data it most recently supplied.
     * Otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVidWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Enable hardware acceleration.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        // Enable immersive mode.
        enableImmersiveMode()

        // All three extras must be present: a missing one makes !! throw, and onCreate fails.
        // pageTitle and streamSource are later forwarded to Stream.
        pageTitle = intent.extras?.getString(a(-44049501219516L))!!
        pageUrl = intent.extras?.getString(a(-44096745859772L))!!
        streamSource = intent.extras?.getString(a(-44135400565436L))!!

        binding.titleText.text = pageTitle


        //start initial Webview section.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // The first load sends one extra header, named by a and carrying refererValue.
        binding.webView.loadUrl(
            pageUrl, mapOf(
                a(-44290019388092L) to refererValue
            )
        )

        binding.webView.settings.apply {
            // Every occurrence of the first string in the default user agent is replaced by the
            // second; if it is absent, the agent is left unchanged.
            userAgentString = userAgentString.replace(a(-44466113047228L), a(-44487587883708L))
            javaScriptEnabled = true
            builtInZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT
            databaseEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = false
            setSupportMultipleWindows(false)
            mediaPlaybackRequiresUserGesture = false
            allowContentAccess = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        //Begin stream sniffing
        binding.webView.webViewClient = object : WebViewClient() {

            // The String overload and the request overload both count the attempt and return true.
            // The WebView therefore never follows a navigation itself and changes pages only
            // through loadUrl. For example, a page that tries to redirect twice leaves the counter
            // at 2.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                setRedirectCount(redirectCount + 1)
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView, request: WebResourceRequest
            ): Boolean {
                setRedirectCount(redirectCount + 1)
                return true
            }

            // Runs all four groups. If progress already reads 100, it runs them a second time, so
            // a fully loaded page gets each group twice from this callback alone.
            override fun onPageFinished(v: WebView?, url: String?) {
                injectBaseScripts(v!!)
                injectSecondScripts(v)
                injectThirdScripts(v)
                injectFourthScripts(v)
                // Run again once the page has fully loaded.
                if (v.progress == 100) {
                    injectBaseScripts(v)
                    injectSecondScripts(v)
                    injectThirdScripts(v)
                    injectFourthScripts(v)
                }
            }

            // Runs the groups as soon as the new page first becomes visible, ahead of
            // onPageFinished, then defers to the default handling.
            override fun onPageCommitVisible(v: WebView?, url: String?) {
                injectBaseScripts(v!!)
                injectSecondScripts(v)
                injectThirdScripts(v)
                injectFourthScripts(v)
                super.onPageCommitVisible(v, url)
            }

            /*** Any url on the block list gets an empty response */
            override fun shouldInterceptRequest(
                view: WebView, request: WebResourceRequest?
            ): WebResourceResponse? {
                // A request whose URL matches isBlockedUrl gets the shared emptyResponse instead
                // of a network load; any other request falls through to default loading.
                val url = request!!.url.toString()
                return if (isBlockedUrl(url)) emptyResponse
                else super.shouldInterceptRequest(view, request)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                // A matching resource URL becomes the stream URL, and all four groups run again on
                // the view.
                if (url!!.contains(streamUrlMarker) || url.contains(altStreamUrlMarker)) {
                    setVideoUrl(url)
                    injectBaseScripts(view!!)
                    injectSecondScripts(view)
                    injectThirdScripts(view)
                    injectFourthScripts(view)
                }
            }

            override fun onReceivedError(
                view: WebView?, errorCode: Int, description: String?, failingUrl: String?
            ) {
                // This older overload sees every failed load, not just the main frame. If the
                // description contains the string from a, it shows a long toast and closes the
                // screen; super runs in both cases.
                if (description!!.contains(a(-31121649658556L))) {
                    Toast.makeText(
                        this@VidWebView,
                        a(-31233318808252L),
                        Toast.LENGTH_LONG
                    ).show()
                    this@VidWebView.finish()
                }
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest, error: WebResourceError
            ) {
                val description = error.description
                // Same check as the older overload, but only for main-frame requests, so a failed
                // subresource never closes the screen.
                if (request.isForMainFrame && description.contains(a(-30915491228348L))) {
                    Toast.makeText(
                        this@VidWebView,
                        a(-31027160378044L),
                        Toast.LENGTH_LONG
                    ).show()
                    this@VidWebView.finish()
                }
                super.onReceivedError(view, request, error)
            }
        }

        binding.webView.webChromeClient = AutoConfirmChromeClient()

        //Start the sniffing webView
        lifecycleScope.launchWhenCreated {
            launch(Dispatchers.Main) {
                // A separate WebView loads the same pageUrl, and every URL it posts goes to
                // setVideoUrl, in a race with the main client. The activity is its lifecycle
                // owner.
                val streamSniffer = MovieStreamWebView(this@VidWebView)
                streamSniffer.loadUrl(pageUrl)
                streamSniffer.urlObservable.observe(
                    this@VidWebView
                ) { url ->
                    setVideoUrl(url)
                }
            }
        }//Start the sniffing webView

        //Launch third webview
        lifecycleScope.launchWhenCreated {
            launch(Dispatchers.Main) {
                // Runs only when pageUrl contains the marker. For a pageUrl of X, the separator,
                // then Y, element 0 is X; every marker in X is replaced and the suffix is
                // appended. Without a separator, element 0 is the whole pageUrl.
                if (pageUrl.contains(a(-33715809905340L))) {
                    val newUrl = pageUrl.split(a(-31774484687548L))
                    val modifiedUrl = newUrl[0].replace(
                        a(-33715809905340L),
                        a(-33780234414780L)
                    ) + a(-31783074622140L)
                    val linkSniffer = MovieWebView(this@VidWebView)
                    linkSniffer.loadUrl(modifiedUrl)
                    linkSniffer.urlObservable.observe(
                        this@VidWebView
                    ) { redirectUrl ->
                        setVideoUrl(redirectUrl)
                    }
                }
            }
        }//Launch third webview

        //Initialize the onclickListeners used by the button controls
        binding.backButton.setOnClickListener { onBackClicked(it) }
        // Tapping the counter shows how many navigations have been refused so far.
        binding.adsBlockedText.setOnClickListener { onCounterClicked(it) }


    }// end onCreate

    /**
     * Stream result return.
     *
     * @param result ActivityResult
     */
    private fun onStreamResult(result: ActivityResult) {
        // After Stream reports RESULT_OK this activity closes as well, so going back from the
        // player does not return to this page.
        if (result.resultCode == RESULT_OK) this.finish()
    }


    /**
     * Enable immersive mode.
     */
    private fun enableImmersiveMode() {
        val decorView = window.decorView
        decorView.clearFocus()

        val immersiveFlags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        decorView.systemUiVisibility = immersiveFlags

        // Runs when the reported visibility lacks the fullscreen bit, which means the system bars
        // have reappeared; the full flag set is then reapplied.
        decorView.setOnSystemUiVisibilityChangeListener {
            // Re-apply the immersive flags once the system bars come back
            if ((it and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decorView.systemUiVisibility = immersiveFlags
            }
        }
    }

    /**
     * Sets the appropriate redirect count.
     */
    @JvmName("updateRedirectCount")
    private fun setRedirectCount(count: Int) {
        // Called by both shouldOverrideUrlLoading overloads; each call fires redirectCount's
        // observer, which updates the label.
        this.redirectCount = count
    }

    /**
     * Chrome client that confirms every JavaScript dialog.
     */
    private class AutoConfirmChromeClient : WebChromeClient() {

        /**
         * The WebView gets this 10 by 10 ARGB_8888 bitmap whenever it asks for a default video
         * poster.
         */
        override fun getDefaultVideoPoster(): Bitmap {
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        }


        /**
         * Only defers to the default handling and adds no behaviour.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onJsAlert(
            view: WebView?, url: String?, message: String?, result: JsResult?
        ): Boolean {
            // Like the three handlers below, it confirms and returns true, so no dialog appears
            // and page script goes on as if OK were pressed. A prompt is confirmed without text,
            // and beforeunload lets the navigation go ahead.
            result!!.confirm()
            return true
        }

        override fun onJsConfirm(
            view: WebView?, url: String?, message: String?, result: JsResult?
        ): Boolean {
            result!!.confirm()
            return true
        }

        override fun onJsPrompt(
            view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?
        ): Boolean {
            result!!.confirm()
            return true
        }

        override fun onJsBeforeUnload(
            view: WebView?, url: String?, message: String?, result: JsResult?
        ): Boolean {
            result!!.confirm()
            return true
        }
    }

    /**
     * Returns true if the URL contains any listed string anywhere, whether in the host, the path
     * or the query. Matching is case-sensitive and stops at the first hit.
     */
    private fun isBlockedUrl(url: String): Boolean {
        return url.contains(a(-44629321804476L)) || url.contains(a(-44685156379324L)) || url.contains(
            a(-44732401019580L)
        ) || url.contains(a(-44861250038460L)) || url.contains(a(-44899904744124L)) || url.contains(
            a(-44964329253564L)
        ) || url.contains(a(-45024458795708L)) || url.contains(a(-45080293370556L)) || url.contains(
            a(-45179077618364L)
        ) || url.contains(a(-45209142389436L)) || url.contains(a(-45256387029692L)) || url.contains(
            a(-45290746768060L)
        ) || url.contains(a(-45329401473724L)) || url.contains(a(-45415300819644L)) || url.contains(
            a(-45492610230972L)
        ) || url.contains(a(-45561329707708L)) || url.contains(a(-45595689446076L)) || url.contains(
            a(-45621459249852L)
        ) || url.contains(
            a(-45668703890108L)
        ) || url.contains(a(-45715948530364L)) || url.contains(a(-45771783105212L)) || url.contains(
            a(-45814732778172L)
        ) || url.contains(a(-45861977418428L)) || url.contains(a(-45930696895164L))
    }

    private fun showToast(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        // The toast is shown at the top edge with no offset.
        toast.setGravity(Gravity.TOP, 0, 0)
        toast.show()
    }

    override fun onBackPressed() {
        // Both the system back action and the back button come here; the WebView loads the URL
        // from a before the default handling finishes the activity.
        binding.webView.loadUrl(a(-46025186175676L))
        super.onBackPressed()
    }

    private val thirdGroupUrl1 = a(-38165396023996L)
    private val thirdGroupUrl2 = a(-38461748767420L)
    private val thirdGroupUrl3 = a(-38736626674364L)
    private val thirdGroupUrl4 = a(-39041569352380L)
    private val thirdGroupUrl5 = a(-39346512030396L)
    private val thirdGroupUrl6 = a(-39651454708412L)
    private val thirdGroupUrl7 = a(-39909152746172L)
    private val secondGroupUrl1 = a(-40184030653116L)
    private val secondGroupUrl2 = a(-40506153200316L)
    private val secondGroupUrl3 = a(-40806800911036L)
    private val secondGroupUrl4 = a(-41090268752572L)
    private val secondGroupUrl5 = a(-41390916463292L)
    private val secondGroupUrl6 = a(-41691564174012L)
    private val secondGroupUrl7 = a(-41987916917436L)
    private val secondGroupUrl8 = a(-42275679726268L)
    private val secondGroupUrl9 = a(-42584917371580L)
    private val secondGroupUrl10 = a(-42919924820668L)
    private val secondGroupUrl11 = a(-43211982596796L)
    private val secondGroupUrl12 = a(-43512630307516L)
    private val secondGroupUrl13 = a(-43766033377980L)

    /**
     * Built once when the activity is constructed and handed to every blocked request through
     * emptyResponse, whose MIME type and encoding also come from a.
     */
    private val emptyStream = ByteArrayInputStream(a(-33848953891516L).toByteArray(Charsets.UTF_8))
    private val emptyResponse = WebResourceResponse(a(-34046522387132L), a(-34093767027388L), emptyStream)
    private val spareScript = a(-34119536831164L)
    private val baseScriptTwo = a(-35764509305532L)

    private var baseScriptOne = a(-34639227873980L)

    private val injectUrlOne = a(-36644977601212L)
    private val injectUrlTwo = a(-36937035377340L)
    private val injectUrlThree = a(-37276337793724L)
    private val injectUrlFour = a(-37572690537148L)
    private val injectUrlFive = a(-37877633215164L)

    /**
     * These defaults are replaced in onCreate by the intent extras before any other code reads
     * them.
     */
    private var pageUrl: String = a(-43899177364156L)
    private var pageTitle: String = a(-43903472331452L)
    private var streamSource: String = a(-43907767298748L)

    /**
     * Set after the first launch and never reset, so each activity instance starts Stream at most
     * once, even if Stream returns a non-OK result.
     */
    private var streamLaunched: Boolean = false
    /**
     * Runs after every assignment and launches only when the previous value is empty and nothing
     * has been launched yet. If a sniffer reports U1 and then U2, only U1 can start Stream; U2
     * just replaces the field. The intent carries the new URL, pageTitle and streamSource with
     * animation turned off.
     */
    private var streamUrl: String by Delegates.observable(a(-43894882396860L)) { _, old, new ->
        if (old.isEmpty() && !streamLaunched) {
            val intent = Intent(this@VidWebView, Stream::class.java).apply {
                putExtra(a(-32272700893884L), new)
                putExtra(a(-32311355599548L), pageTitle)
                putExtra(a(-32358600239804L), streamSource)
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
            resultLauncher.launch(intent)

            streamLaunched = true
        }
    }
}
