package app.resource.attr

import net.qualaria.fastmovies.R

object AttrIdTable {
    /** HorizontalNumberProgressBar's eight attributes, in the index order its readAttributes uses. */
    val numberProgressBarAttrs: IntArray = R.styleable.HorizontalNumberProgressBar
}
