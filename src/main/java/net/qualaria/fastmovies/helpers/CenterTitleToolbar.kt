/*
 * A Toolbar that, after each layout pass, shifts the last AppCompatSpinner among its children so
 * it sits centred at half the toolbar's width.
 */
package net.qualaria.fastmovies.helpers

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import net.qualaria.fastmovies.R

@Suppress("PrivateMemberName")
class CenterTitleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.toolbarStyle
)
    : Toolbar(context, attrs, defStyle) {

    private var location = IntArray(2)
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val n = childCount; var spinner: AppCompatSpinner? = null
        for(i in 0..n){
            val child = getChildAt(i)
            (child as? AppCompatSpinner)?.also { spinner = it }
        }
        spinner?.let{
            it.getLocationInWindow(location)
            // location[0] already includes the current translation, so a centred spinner gets a
            // zero offset and repeated layouts do not drift. Example: width 400, left 50, spinner
            // width 100 adds 100.
            it.translationX += (width/2  - location[0]) - it.width/2
        }

    }
}
