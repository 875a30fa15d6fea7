package net.qualaria.fastmovies

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.StandInSite
import java.time.Duration
import java.util.concurrent.CountDownLatch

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

/**
 * Shows the shown grid's end while the site holds the page `held` back: once, which appends the
 * page fetched ahead and asks for the held one, and again while that one still loads. Then lets the
 * site answer and checks that the grid holds all the list's cards, each once.
 */
fun FragmentActivity.showTheEndTwiceWhileLoading(all: Int, held: String) {
    val grid = shownGrid()
    val gate = CountDownLatch(1)
    StandInSite.heldUri = held
    StandInSite.hold = gate
    try {
        val before = grid.adapter!!.itemCount
        grid.scrollToPosition(before - 1)
        idleUntil("the page fetched ahead") { grid.adapter!!.itemCount > before }
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        idleFor(300)
    } finally {
        StandInSite.hold = null
        gate.countDown()
    }
    idleUntil("the held page") { grid.adapter!!.itemCount >= all }
    repeat(15) { idleFor(20) }
    assertEquals(all, allTitles().size)
    assertEquals(all, grid.adapter!!.itemCount)
}
