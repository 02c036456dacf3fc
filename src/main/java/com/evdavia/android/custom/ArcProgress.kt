/*
 * Draws an animated arc gauge: a full arc in the unfinished color, a finished arc that grows
 * toward the progress value and, when the arc angle is positive, four medal badges placed around
 * the arc. Layout attributes feed the public properties, and each setter stores its value and
 * calls invalidate, which rebuilds the Paint before asking for a redraw. Each onDraw adds one to
 * currentProgress and invalidates again until it reaches progress, so the finished arc grows one
 * unit per frame. State survives recreation through a Bundle that restores max before progress,
 * because progress is wrapped by max.
 */
package com.evdavia.android.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.evdavia.android.R
import com.evdavia.android.extensions.dpToPx
import com.evdavia.android.manager.SharedPreferencesManager

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import org.koin.java.KoinJavaComponent

class ArcProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val default_finished_color = Color.WHITE
    private val default_unfinished_color = Color.rgb(72, 106, 176)
    private val default_max = 100
    /**
     * With the default 252 degrees, the arc leaves a 108-degree gap.
     */
    private val default_arc_angle = 252f
    private val min_size = 100.dpToPx()
    private val default_stroke_width = 4.dpToPx().toFloat()

    var arcAngle = 0f
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Zero or negative values are ignored and keep the previous value; the draw methods divide by
     * max.
     */
    var max = 0
        set(value) {
            if (value > 0) {
                field = value
                invalidate()
            }
        }

    // Backing value so that updateProgress can change it without restarting the animation
    private var progressValue = 0f
    var progress: Float
        get() = progressValue
        set(value) {

        // Rounds to two decimals, and Locale.US keeps the separator a dot so toFloat can parse the
        // text, e.g. 42.456 becomes "42.46" and then 42.46f.
        val progress = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(value).toFloat()
            progressValue = progress
            // Values above max wrap around: with max 100, 150 becomes 50, while exactly 100 stays
            // 100.
            if (progress > max) {
                progressValue = progress % max
            }
            // Resetting restarts the grow animation from an empty finished arc.
            currentProgress = 0
            invalidate()
        }
    var strokeWidth = 0f
        set(value) {
            field = value
            invalidate()
        }
    var finishedStrokeColor = 0
        set(value) {
            field = value
            invalidate()
        }
    var unfinishedStrokeColor = 0
        set(value) {
            field = value
            invalidate()
        }


    private var paint: Paint? = null
    private val rectF = RectF()

    /**
     * Animated position of the finished arc in whole units; onDraw steps it up by one while it is
     * below progress, so a progress of 42.5 ends at 43.
     */
    private var currentProgress: Int = 0


    /**
     * Resolved from Koin on first access, which happens in drawProgress.
     */
    private val sharedPrefs: SharedPreferencesManager by KoinJavaComponent.inject(SharedPreferencesManager::class.java)

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ArcProgress, defStyleAttr, 0
        )
        // The values go through the property setters, so max is applied before progress and the
        // wrap uses the attribute max.
        initByAttributes(attributes)
        attributes.recycle()
        initPainters()
    }

    private fun initByAttributes(attributes: TypedArray) {
        finishedStrokeColor =
            attributes.getColor(R.styleable.ArcProgress_aprogress_finished_color, default_finished_color)
        unfinishedStrokeColor =
            attributes.getColor(R.styleable.ArcProgress_aprogress_unfinished_color, default_unfinished_color)
        arcAngle = attributes.getFloat(R.styleable.ArcProgress_aprogress_arc_angle, default_arc_angle)
        max = attributes.getInt(R.styleable.ArcProgress_aprogress_max, default_max)
        progress = attributes.getFloat(R.styleable.ArcProgress_aprogress_progress, 0f)
        strokeWidth = attributes.getDimension(R.styleable.ArcProgress_aprogress_stroke_width, default_stroke_width)
    }

    /**
     * Builds a new round-capped stroke Paint from the current strokeWidth; its color is
     * overwritten before each drawArc.
     */
    private fun initPainters() {
        paint = Paint().apply {
            color = default_unfinished_color
            isAntiAlias = true
            strokeWidth = this@ArcProgress.strokeWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Every property setter ends here, so a new strokeWidth reaches the Paint before the next
     * draw.
     */
    override fun invalidate() {
        initPainters()
        super.invalidate()
    }

    /**
     * Rounds and wraps like the progress setter but keeps currentProgress while it is below the
     * new value, so the arc keeps growing from where it is: at 30 with a new target of 60 it
     * continues, and at 70 it drops to 0 and grows again.
     */
    fun updateProgress(progress: Float) {
        progressValue = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(progress).toFloat()
        if (progressValue > max) {
            progressValue %= max.toFloat()
        }
        // Restarts from 0 only when the animation is already at or past the new (wrapped) value.
        if (currentProgress >= progressValue) {
            currentProgress = 0
        }
        invalidate()
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The stroke is centred on the path, so insetting the bounds by half its width keeps the
        // whole stroke inside the view.
        rectF.set(
            strokeWidth / 2f, strokeWidth / 2f,
            width - strokeWidth / 2f,
            MeasureSpec.getSize(heightMeasureSpec) - strokeWidth / 2f
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A positive angle draws the arc centred at the top together with the medals; zero or a
        // negative angle uses the variant centred at 90 degrees.
        if (arcAngle > 0) {
            drawProgress(canvas)
        } else {
            drawReverseProgress(canvas)
        }
    }

    private fun drawProgress(canvas: Canvas) {
        // 270 degrees is the top of the view, so with 252 the arc runs clockwise from 144 degrees
        // through the top to 36 degrees.
        val mStartAngle = 270 - arcAngle / 2f
        // The sweep is the animated share of the arc, e.g. currentProgress 50 with max 100 on 252
        // degrees sweeps 126.
        var sweepAngle = currentProgress.toFloat() / max.toFloat() * arcAngle
        var realStartAngle: Float = mStartAngle

        // At zero progress, both setters have reset currentProgress to 0, so the finished arc has
        // zero sweep from this start angle.
        if (progress == 0f) {
            realStartAngle = 0.01f
        }
        paint?.color = unfinishedStrokeColor
        canvas.drawArc(rectF, mStartAngle, arcAngle, false, paint!!)
        paint?.color = finishedStrokeColor
        canvas.drawArc(rectF, realStartAngle, sweepAngle, false, paint!!)

        // Samples 101 evenly spaced points along the unfinished arc; the x of the sixth point and
        // the y of the fourth point, near the arc's start, anchor all four medals.
        val path = Path().apply { addArc(rectF, mStartAngle, arcAngle) }
        val pathMeasure = PathMeasure(path, false)
        val length = pathMeasure.length
        val points = Array<PointF?>(100 + 1) { null }
        val container = FloatArray(2)
        for (i in points.indices) {
            val distance = i * length / 100
            pathMeasure.getPosTan(distance, container, null)
            points[i] = PointF(container[0], container[1])
        }

        val startX = points.getOrNull(5)?.x ?: 0f
        val startY = points.getOrNull(3)?.y ?: 0f

        // Each frame rebuilds every medal view and renders it to a bitmap, using the discount from
        // the shared preferences data or 0 when that data is missing.
        val bronze = MedalDiscountView(context)
        bronze.setMedal("bronze", sharedPrefs.initData?.discounts?.bronze ?: 0)
        getBitmapFromView(bronze)?.let { canvas.drawBitmap(it, startX, startY - 15.dpToPx(), null) }


        val silver = MedalDiscountView(context)
        silver.setMedal("silver", sharedPrefs.initData?.discounts?.silver ?: 0)
        getBitmapFromView(silver)?.let {
            // Mirrors the bronze position vertically, so the bitmap's bottom edge sits startY
            // above the view's bottom.
            canvas.drawBitmap(it, startX, height - startY - it.height, null)
        }

        val gold = MedalDiscountView(context)
        gold.setMedal("gold", sharedPrefs.initData?.discounts?.gold ?: 0)
        // Mirrors horizontally, so the right edge sits startX from the view's right edge; it is
        // then moved 24dp to the right.
        getBitmapFromView(gold)?.let { canvas.drawBitmap(it, width - it.width - startX + 24.dpToPx(), height - startY - it.height, null) }

        val platinum = MedalDiscountView(context)
        platinum.setMedal("platinum", sharedPrefs.initData?.discounts?.platinum ?: 0)
        getBitmapFromView(platinum)?.let { canvas.drawBitmap(it, width - it.width - startX + 24.dpToPx(), startY - 15.dpToPx(), null) }


        // Until the target is reached, currentProgress grows by one and invalidate schedules the
        // next onDraw.
        if (currentProgress < progress) {
            currentProgress++
            invalidate()
        }
    }

    private fun drawReverseProgress(canvas: Canvas) {
        // Centres the arc on 90 degrees, the bottom of the view; with -252 the start is 216
        // degrees.
        val mStartAngle = 90 - arcAngle / 2f
        var sweepAngle = (currentProgress / max.toFloat()) * arcAngle
        var realStartAngle: Float = mStartAngle

        if (progress == 0f) {
            realStartAngle = 0.01f
        }
        paint!!.color = unfinishedStrokeColor
        canvas.drawArc(rectF, mStartAngle, arcAngle, false, paint!!)
        paint!!.color = finishedStrokeColor
        canvas.drawArc(rectF, realStartAngle, sweepAngle, false, paint!!)

        if (currentProgress < progress) {
            currentProgress++
            invalidate()
        }
    }

    /**
     * Stores the superclass state and every styled property under the companion keys.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState())
        bundle.putFloat(INSTANCE_STROKE_WIDTH, strokeWidth)
        bundle.putFloat(INSTANCE_PROGRESS, progress)
        bundle.putInt(INSTANCE_MAX, max)
        bundle.putInt(INSTANCE_FINISHED_STROKE_COLOR, finishedStrokeColor)
        bundle.putInt(INSTANCE_UNFINISHED_STROKE_COLOR, unfinishedStrokeColor)
        bundle.putFloat(INSTANCE_ARC_ANGLE, arcAngle)

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            strokeWidth = state.getFloat(INSTANCE_STROKE_WIDTH)
            // max is restored before progress so that the progress setter wraps against the saved
            // max; a missing max reads as 0 and its setter ignores it.
            max = state.getInt(INSTANCE_MAX)
            progress = state.getFloat(INSTANCE_PROGRESS)
            finishedStrokeColor =
                state.getInt(INSTANCE_FINISHED_STROKE_COLOR)
            unfinishedStrokeColor = state.getInt(INSTANCE_UNFINISHED_STROKE_COLOR)
            arcAngle = state.getFloat(INSTANCE_ARC_ANGLE)
            initPainters()
            // The superclass gets back the Parcelable it produced, not the wrapping Bundle.
            super.onRestoreInstanceState(state.getParcelable(INSTANCE_STATE))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Rasterises the vector at its intrinsic size into a new ARGB_8888 bitmap.
     */
    private fun getBitmap(vectorDrawable: VectorDrawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    /**
     * Bitmap resources are decoded again from the id and vectors go through the overload above;
     * any other drawable type throws IllegalArgumentException.
     */
    private fun getBitmap(drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        return when (drawable) {
            is BitmapDrawable -> {
                BitmapFactory.decodeResource(context.resources, drawableId)
            }
            is VectorDrawable -> {
                getBitmap(drawable)
            }
            else -> {
                throw IllegalArgumentException("unsupported drawable type")
            }
        }
    }

    /**
     * Measures the view at exactly 68 by 60 dp, lays it out at the origin and draws it into a
     * bitmap of the measured size.
     */
    private fun getBitmapFromView(view: View): Bitmap? {
        view.layoutParams = FrameLayout.LayoutParams(68.dpToPx(), 60.dpToPx())
        val displayMetrics = context.resources.displayMetrics
        view.measure(
            MeasureSpec.makeMeasureSpec(68.dpToPx(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(60.dpToPx(), MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Both suggested minimums are 100dp.
     */
    override fun getSuggestedMinimumHeight(): Int {
        return min_size
    }

    override fun getSuggestedMinimumWidth(): Int {
        return min_size
    }

    companion object {

        private const val INSTANCE_STROKE_WIDTH = "stroke_width"
        private const val INSTANCE_MAX = "max"
        private const val INSTANCE_PROGRESS = "progress"
        private const val INSTANCE_ARC_ANGLE = "arc_angle"
        private const val INSTANCE_FINISHED_STROKE_COLOR = "finished_stroke_color"
        private const val INSTANCE_UNFINISHED_STROKE_COLOR = "unfinished_stroke_color"
        private const val INSTANCE_STATE = "saved_instance"
    }
}
