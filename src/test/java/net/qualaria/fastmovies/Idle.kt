package net.qualaria.fastmovies

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, its clock moving with the real one, until done() holds (work on
 * Dispatchers.IO posts back to it), at most 20 s.
 */
fun idleUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        idleFor(20)
    }
    assertTrue("timed out waiting for $what", done())
}

fun idleFor(millis: Long) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    Thread.sleep(millis)
}

/** Titles on the cards that the grid shows now. */
fun RecyclerView.shownTitles(): List<String> =
    (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_Title).text.toString() }

fun View.grid(): RecyclerView = findViewById<RecyclerView>(R.id.listmovies)!!

/** The grid of the fragment shown in frmContainer. */
fun FragmentActivity.shownGrid(): RecyclerView =
    supportFragmentManager.findFragmentById(R.id.frmContainer)!!.requireView().grid()

/** Every title the shown grid holds, scrolling it card by card. */
fun FragmentActivity.allTitles(): Set<String> {
    val grid = shownGrid()
    return (0 until grid.adapter!!.itemCount).flatMap {
        grid.scrollToPosition(it)
        idleFor(50)
        grid.shownTitles()
    }.toSet()
}
