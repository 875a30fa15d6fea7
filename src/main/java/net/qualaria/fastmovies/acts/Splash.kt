/*
 * The launcher activity. It fetches a JSON release description from R.string.update_url and
 * compares its "version" to the installed versionName. If there is no network, the fetch fails, or
 * the versions match, it goes straight to MainAct. Otherwise it shows the release and lets the
 * user skip it or download the APK into the cache. After the download, control goes to
 * AppUtils.installApk, or back to MainAct on failure.
 */
package net.qualaria.fastmovies.acts

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.binding.SplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.qualaria.fastmovies.R
import net.qualaria.fastmovies.helpers.AppUtils
import org.json.JSONObject
import java.io.File
import java.net.URL

/**
 * The launcher. It asks the update server for its newest release and offers it when it differs
 * from the installed version; otherwise it opens the main screen.
 */
class Splash : AppCompatActivity() {
    private lateinit var binding: SplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Offline, there is no check at all; the main screen opens at once.
        if (!AppUtils.isNetworkConnected(this)) {
            openMain()
            return
        }
        lifecycleScope.launch {
            val release = withContext(Dispatchers.IO) {
                // Any failure, whether network, bad URL or malformed JSON, is swallowed into null
                // and handled as "no update".
                runCatching { JSONObject(URL(getString(R.string.update_url)).readText()) }.getOrNull()
            }
            val installed = packageManager.getPackageInfo(packageName, 0).versionName
            // The test is inequality, not order: installed "1.4" against "1.4" opens main, while
            // "1.5" or "1.3" is offered.
            if (release == null || release.optString("version") == installed) openMain() else offer(release)
        }
    }

    /**
     * optString gives "" for any missing key, so a partial release still shows, with blanks.
     */
    private fun offer(release: JSONObject) {
        binding.versionText.text = release.optString("version")
        binding.releaseText.text = release.optString("release")
        binding.logText.text = release.optString("log")
        binding.updateLayout.visibility = View.VISIBLE
        binding.noUpdateButton.setOnClickListener { openMain() }
        binding.updateButton.setOnClickListener {
            // Disabled first so a second tap cannot start a second download into the same file.
            binding.updateButton.isEnabled = false
            download(release.optString("apk"))
        }
    }

    /** Downloads the APK into the cache folder, showing the share read so far, then installs it. */
    private fun download(apkUrl: String) {
        // A fixed name in cacheDir, overwritten by each download.
        val apk = File(cacheDir, "update.apk")
        lifecycleScope.launch {
            val downloaded = withContext(Dispatchers.IO) {
                runCatching {
                    val connection = URL(apkUrl).openConnection()
                    // Kept as a Double for AppUtils.percentOf together with the running byte
                    // count.
                    val total = connection.contentLength.toDouble()
                    var read = 0L
                    connection.getInputStream().use { input ->
                        apk.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var count = input.read(buffer)
                            // read returns -1 at end of stream; 0 or more bytes are written and
                            // counted.
                            while (count >= 0) {
                                output.write(buffer, 0, count)
                                read += count
                                val percent = AppUtils.percentOf(read.toDouble(), total)
                                // Views may only be touched on the main thread, so each chunk's
                                // progress hops back to it.
                                withContext(Dispatchers.Main) { binding.progressBar.progress = percent }
                                count = input.read(buffer)
                            }
                        }
                    }
                }.isSuccess
            }
            // Success hands the file to the installer; any exception while connecting or copying
            // falls back to the main screen.
            if (downloaded) AppUtils.installApk(this@Splash, apk) else openMain()
        }
    }

    private fun openMain() {
        // finish removes the splash, so back from MainAct does not return here.
        startActivity(Intent(this, MainAct::class.java))
        finish()
    }
}
