/*
 * A GridLayoutManager that sizes its span count to fit fixed-width columns. The constructor starts
 * with one span and stores a checked column width in pixels. onLayoutChildren then divides the
 * usable width (vertical) or height (horizontal) by that width once and clears shouldRecalculate.
 * After that the span count stays fixed until setColumnWidth receives a different positive width.
 */
package net.qualaria.fastmovies.helpers

import android.content.Context
import android.util.TypedValue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridAutofitLayoutManager(context: Context, columnWidth: Int) :
    GridLayoutManager(context, 1) {

    /**
     * Pixels per column; stays 0 only until init runs.
     */
    private var columnWidth: Int = 0
    private var shouldRecalculate: Boolean = true

    init {
        // Runs after the property initializers above, so the value set here is not overwritten.
        setColumnWidth(checkedColumnWidth(context, columnWidth))
    }

    // Falls back to 48dp when no positive width is given.
    private fun checkedColumnWidth(context: Context, columnWidth: Int): Int {
        if (columnWidth <= 0) {
            // 48dp converted to pixels for this display.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f, context.getResources().getDisplayMetrics()).toInt()
        }
        return columnWidth
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        val totalSpace: Int

        if (this.shouldRecalculate && this.columnWidth > 0) {
            // Usable space along the span direction, without padding.
            if (orientation == VERTICAL) {
                totalSpace = (width - paddingRight) - paddingLeft
            } else {
                totalSpace = (height - paddingTop) - paddingBottom
            }
            // For example, a width of 1080 with 16 padding on each side gives 1048 / 300 = 3
            // spans; space narrower than one column divides to 0 and is raised to 1.
            spanCount = Math.max(1, totalSpace / columnWidth)
            this.shouldRecalculate = false
        }
        super.onLayoutChildren(recycler, state)
    }

    fun setColumnWidth(newColumnWidth: Int) {
        // Non-positive or unchanged widths are ignored, so repeated calls don't force a recount.
        if (newColumnWidth > 0 && newColumnWidth != this.columnWidth) {
            this.columnWidth = newColumnWidth
            this.shouldRecalculate = true
        }
    }
}
