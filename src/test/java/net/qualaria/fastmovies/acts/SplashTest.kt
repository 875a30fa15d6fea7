/*
 * Checks Splash's update check against StandInSite. A newer release shows the update card; when
 * accepted, an APK is downloaded into the cache and handed to the installer. A release equal to
 * the installed one, or no network, sends the user straight to MainAct. The release the site
 * offers is chosen through the standin.release system property, which newestRelease clears after
 * each test so that later tests see the default release.
 */
package net.qualaria.fastmovies.acts

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import net.qualaria.fastmovies.R
import net.qualaria.fastmovies.helpers.HorizontalNumberProgressBar
import net.qualaria.fastmovies.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInSite
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Before
    fun site() = StandInSite.ensureStarted()

    @After
    fun newestRelease() {
        System.clearProperty("standin.release")
    }

    /**
     * Reads a TextView's text by id and fails if the view is missing.
     */
    private fun Splash.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        val card = splash.findViewById<View>(R.id.update_layout)!!
        idleUntil("the update card") { card.visibility == View.VISIBLE }
        // Version, release date and change log come from the newest release the site offers while
        // no property is set.
        assertEquals(listOf("1.1", "2026-12-01", "Faster catalogues; genres in the menu."),
            listOf(splash.text(R.id.tv_version), splash.text(R.id.tv_release), splash.text(R.id.tv_log)))

        // Clicking update starts the download. The installer intent only appears once the download
        // is complete, so the test waits for it.
        splash.findViewById<View>(R.id.btn_update)!!.performClick()
        idleUntil("the installer") { shadowOf(splash).peekNextStartedActivity() != null }
        val installer = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The installer gets a content URI from the app's FileProvider, with update.apk under the
        // updates path, rather than a file path.
        assertEquals("content://net.qualaria.fastmovies.fileprovider/updates/update.apk", installer.data!!.toString())
        assertEquals(100, splash.findViewById<HorizontalNumberProgressBar>(R.id.progress_bar)!!.progress)
        // More than 48 KiB, that is 49152 bytes, shows that a real body was written rather than an
        // empty file.
        assertTrue(File(splash.cacheDir, "update.apk").length() > 48 * 1024)
    }

    @Test
    fun theInstalledVersionOfferedGoesStraightToTheMainScreen() {
        // Offering 1.0, the installed version according to this test, leaves nothing to update.
        System.setProperty("standin.release", "1.0")
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        idleUntil("the main screen") { splash.isFinishing }
        assertEquals(MainAct::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.update_layout)!!.visibility)
    }

    @Test
    fun noNetworkGoesStraightToTheMainScreen() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network means no connection at all; Splash then finishes during setup
        // itself, with no idling.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        assertTrue(splash.isFinishing)
        assertEquals(MainAct::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
