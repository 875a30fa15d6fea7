/*
 * A chrome client whose progress callback only defers to the default WebChromeClient behaviour.
 */
package net.qualaria.fastmovies.acts

import android.webkit.WebChromeClient
import android.webkit.WebView

class WebProgressClient: WebChromeClient()  {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }
}
