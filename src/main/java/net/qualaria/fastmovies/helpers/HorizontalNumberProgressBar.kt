/*
 * A ProgressBar that draws itself as a reached line, an "N%" label at its end, and an unreached
 * line from after the label to the right edge. init sets defaults in pixels, then readAttributes
 * overrides them from XML, and only then does the paint get its final size and colour. onMeasure
 * stores mRealWidth, the width inside the padding, and onDraw uses it as the bar length, so
 * drawing relies on a prior measure pass.
 */
package net.qualaria.fastmovies.helpers

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar
import net.qualaria.fastmovies.R

class HorizontalNumberProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    companion object Companion{
        /**
         * Fallback for the text-visibility attribute; any other value hides the label.
         */
        private val noValue = 0
        private val defaultTextSize = 10
        private val defaultTextColor = -0x3FF2F //0xFFFC00D1
        private val defaultUnReachedBarColor = -0x2C2926 //0xFFD3D6DA
        private val defaultReachedBarHeight = 2
        private val defaultUnReachedBarHeight = 2
        private val defaultTextOffset = 10
    }

    /**
     * Zero until onMeasure runs.
     */
    protected var mRealWidth: Int = 0
    /**
     * A single paint serves the lines and the label, so onDraw sets its colour and stroke before
     * each draw.
     */
    protected var mPaint = Paint()
    protected var mTextColor: Int = 0
    protected var mTextSize: Int = 0
    protected var mTextOffset: Int = 0
    protected var mReachedProgressBarHeight: Int = 0
    protected var mReachedBarColor: Int = 0
    protected var mUnReachedBarColor: Int = 0
    protected var mUnReachedProgressBarHeight: Int = 0
    protected var mIfDrawText: Boolean = false

    init {
        mTextColor = defaultTextColor
        mTextSize = spToPx(defaultTextSize)
        mTextOffset = dpToPx(defaultTextOffset)
        mReachedProgressBarHeight = dpToPx(defaultReachedBarHeight)
        mReachedBarColor = defaultTextColor
        mUnReachedBarColor = defaultUnReachedBarColor
        mUnReachedProgressBarHeight = dpToPx(defaultUnReachedBarHeight)
        mIfDrawText = true
        // Runs after the defaults so its fallbacks are already in pixels, and before the paint
        // setup so XML values reach the paint.
        readAttributes(attrs)
        mPaint.textSize = mTextSize.toFloat()
        mPaint.color = mTextColor
    }

    protected fun dpToPx(dpVal: Int): Int {
        // The float result is truncated; for example, 2 dp at density 2.625 gives 5.25 and then 5.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    protected fun spToPx(spVal: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spVal.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // The origin moves to the left padding and the vertical centre, so y 0 is the bar's centre
        // line.
        canvas.translate(paddingLeft.toFloat(), (height / 2).toFloat())
        var noNeedUnReached = false
        // Example: progress 40, max 100, mRealWidth 500 gives ratio 0.4 and progressPosX 200.
        val ratio = progress * 1.0f / max
        val progressPosX = (mRealWidth * ratio).toInt()
        val text: String = "$progress%"
        val textWidth = mPaint.measureText(text)
        // Ascent is negative, so this is minus half the glyph height. Using its negation as the
        // baseline centres the label on the line.
        val textHeight = (mPaint.descent() + mPaint.ascent()) / 2
        var endX: Float
        // When the label would overflow, it is pinned to the right end and the unreached line is
        // skipped. For example, width 500, progress 100 and text width 30 give endX 470.
        if (progressPosX + textWidth > mRealWidth) {
            endX = (mRealWidth.toFloat() - textWidth)
            noNeedUnReached = true
        } else {
            endX = progressPosX.toFloat()
        }
        // the reached bar stops half the text offset before the text
        val reachedEndX = endX - mTextOffset / 2
        // At zero progress endX is 0, so reachedEndX is negative and no reached line is drawn;
        // mTextOffset / 2 uses integer division.
        if (reachedEndX > 0) {
            mPaint.color = mReachedBarColor
            mPaint.strokeWidth = mReachedProgressBarHeight.toFloat()
            canvas.drawLine(
                0.0f,
                0.0f,
                reachedEndX,
                0.0f,
                mPaint
            )
        }
        if (mIfDrawText) {
            mPaint.color = mTextColor
            val y: Float = (-textHeight)   // text baseline
            canvas.drawText(
                text,
                endX,
                y,
                mPaint
            )
        }
        if (!noNeedUnReached) {
            // Example: endX 200, offset 10 and text width 30 give a start of 235, leaving a 5 px
            // gap after the label.
            val start: Float = endX + mTextOffset / 2 + textWidth  //$start is unfinished line start x-coordinate
            mPaint.color = mUnReachedBarColor
            mPaint.strokeWidth = mUnReachedProgressBarHeight.toFloat()
            canvas.drawLine(
                start,
                0.0f,
                mRealWidth.toFloat(),
                0.0f,
                mPaint
            )
        }
        canvas.restore()
    }

    /**
     * Resolves the height only. EXACTLY takes the given size. Otherwise it takes the tallest of
     * both bars and the text, plus vertical padding, capped under AT_MOST. For example, 5 px bars,
     * 30 px text and 4 px padding each side give 38.
     */
    private fun measureSize(measureSpec: Int): Int {
        var result: Int
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        if (mode == MeasureSpec.EXACTLY) {
            result = size
        } else {

            val textHeight = mPaint.descent() - mPaint.ascent()
            result = (Math.max(
                Math.max(
                    mReachedProgressBarHeight,
                    mUnReachedProgressBarHeight
                ).toFloat(), Math.abs(textHeight)
            ) + paddingTop.toFloat() + paddingBottom).toInt()
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size)
            }
        }
        return result
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width takes the spec's size whatever its mode.
        val widthVal = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(widthVal, measureSize(heightMeasureSpec))
        mRealWidth = measuredWidth - paddingRight - paddingLeft
    }

    private fun readAttributes(attrs: AttributeSet) {
        val attributes: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HorizontalNumberProgressBar
        )
        mTextColor = attributes.getColor(R.styleable.HorizontalNumberProgressBar_progress_text_color, defaultTextColor)
        mTextSize = attributes.getDimension(R.styleable.HorizontalNumberProgressBar_progress_text_size, mTextSize.toFloat()).toInt()
        // Falls back to the text colour just read, which may come from XML, not to the default.
        mReachedBarColor = attributes.getColor(R.styleable.HorizontalNumberProgressBar_progress_reached_color, mTextColor)
        mUnReachedBarColor =
            attributes.getColor(R.styleable.HorizontalNumberProgressBar_progress_unreached_color, defaultUnReachedBarColor)
        mReachedProgressBarHeight = attributes.getDimension(
            R.styleable.HorizontalNumberProgressBar_progress_reached_bar_height,
            mReachedProgressBarHeight.toFloat()
        ).toInt()
        mUnReachedProgressBarHeight =
            attributes.getDimension(R.styleable.HorizontalNumberProgressBar_progress_unreached_bar_height, mUnReachedProgressBarHeight.toFloat()).toInt()
        mTextOffset = attributes.getDimension(R.styleable.HorizontalNumberProgressBar_progress_text_offset, mTextOffset.toFloat()).toInt()
        // Any non-zero value turns the label off; the XML cannot turn it back on.
        val textVisible: Int = attributes.getInt(R.styleable.HorizontalNumberProgressBar_progress_text_visibility, noValue)
        if (textVisible != noValue) {
            mIfDrawText = false
        }
        // Returns the TypedArray to the shared pool; it must not be read after this.
        attributes.recycle()
    }

}
