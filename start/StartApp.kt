/*
 * Runs the app from Splash to the main screen as a user would, under Robolectric with native
 * graphics on a 411x731 dp screen. It prints what each screen shows and saves PNG screenshots. If
 * Splash offers an update, the run declines it; MainAct is then built from the intent Splash
 * started. Waiting is done by polling the main looper against wall-clock time rather than by
 * simulated time.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.qualaria.fastmovies.R
import net.qualaria.fastmovies.acts.MainAct
import net.qualaria.fastmovies.acts.Splash
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInSite
import java.io.File

/**
 * The start command (mvn -B -Pstart test): starts the stand-in site, runs the launcher under
 * Robolectric as a user would, prints what the screens show and writes screenshots to target/start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
class StartApp {

    @Test
    fun start() {
        StandInSite.ensureStarted()
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        val card = splash.findViewById<View>(R.id.update_layout)
        // Splash either finishes with no update offered or shows the card; either way the loop
        // ends, after 30 seconds at the latest.
        idleUntil { splash.isFinishing || card.visibility == View.VISIBLE }
        if (card.visibility == View.VISIBLE) {
            println("Splash: update offered: " + text(splash, R.id.tv_version) + " of " + text(splash, R.id.tv_release) +
                " - " + text(splash, R.id.tv_log))
            screenshot(splash.window.decorView, "splash.png")
            println("Splash: pressing Not now")
            splash.findViewById<View>(R.id.btn_no_update).performClick()
        } else {
            println("Splash: no update offered")
        }
        // MainAct is built from the last intent Splash started.
        val main = Robolectric.buildActivity(MainAct::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val grid = { main.findViewById<RecyclerView>(R.id.listmovies) }
        idleUntil { (grid()?.adapter?.itemCount ?: 0) > 0 }
        // Two more seconds of looper work run before the screen is read and drawn.
        idleFor(2000)
        val spinner = main.findViewById<android.widget.Spinner>(R.id.simpleSpinner)
        println("Main screen: catalogue " + spinner.selectedItem + ", " + grid().adapter!!.itemCount + " cards")
        // childCount covers only the cards laid out on screen, not every item in the adapter.
        for (i in 0 until grid().childCount) {
            println("  card: " + grid().getChildAt(i).findViewById<TextView>(R.id.tv_Title).text)
        }
        screenshot(main.window.decorView, "main.png")
    }

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text

    /**
     * Polls for up to 30 seconds, idling the main looper every 50 ms. On timeout it returns
     * without failing, so the run carries on with whatever is shown.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        // Reuses the polling loop with a time condition, so the main looper keeps running while
        // waiting.
        idleUntil { System.currentTimeMillis() > end }
    }

    private fun screenshot(view: View, name: String) {
        // The bitmap is sized to the laid-out view; the NATIVE graphics mode lets draw produce
        // real pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start", name)
        // mkdirs creates target/start on first use. The quality of 100 is ignored, because PNG is
        // lossless.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.path)
    }
}
