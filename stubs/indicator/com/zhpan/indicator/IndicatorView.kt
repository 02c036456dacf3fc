// Stand-in for the page indicator library's IndicatorView (not served by the registries here):
// a row of dots, the selected one in the checked colour, with the setters the onboarding calls.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var normalColor = Color.LTGRAY
    private var checkedColor = Color.BLACK
    private var sliderWidth = 10f
    private var sliderHeight = 8f
    private var pageSize = 0
    var currentPosition = 0
        private set

    fun setSliderColor(normalColor: Int, checkedColor: Int) = apply { this.normalColor = normalColor; this.checkedColor = checkedColor }
    fun setSliderWidth(width: Float) = apply { sliderWidth = width }
    fun setSliderHeight(height: Float) = apply { sliderHeight = height }
    /**
     * The mode and style are ignored, so every indicator draws as the same rounded dots.
     */
    fun setSlideMode(mode: Int) = this
    fun setIndicatorStyle(style: Int) = this
    fun setPageSize(size: Int) = apply { pageSize = size }
    fun notifyDataChanged() = requestLayout().also { invalidate() }
    /**
     * Does nothing, so the dots do not slide while a page is dragged; only onPageSelected moves
     * the highlight.
     */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
    fun onPageSelected(position: Int) {
        currentPosition = position
        invalidate()
    }

    /**
     * The measure specs are ignored; for example, 3 pages at width 10 and density 2 measure 120 by
     * 16 pixels.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = resources.displayMetrics.density
        setMeasuredDimension((pageSize * sliderWidth * 2 * d).toInt(), (sliderHeight * d).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val d = resources.displayMetrics.density
        for (i in 0 until pageSize) {
            paint.color = if (i == currentPosition) checkedColor else normalColor
            val left = i * sliderWidth * 2 * d
            canvas.drawRoundRect(left, 0f, left + sliderWidth * d, sliderHeight * d, 4 * d, 4 * d, paint)
        }
    }
}
