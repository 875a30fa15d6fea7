package net.qualaria.fastmovies

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until done() holds (work on Dispatchers.IO posts back to it), at most 20 s. */
fun idleUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue("timed out waiting for $what", done())
}

/** Titles on the cards that the grid shows now. */
fun RecyclerView.shownTitles(): List<String> =
    (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_Title).text.toString() }

fun View.grid(): RecyclerView = findViewById(R.id.listmovies)
