/*
 * Extension helpers for Android views: click and visibility shortcuts, RecyclerView and ViewPager2
 * setup, keyboard control, px/dp/sp conversion, email and phone checks, padding and margin edits,
 * status-to-icon mapping and window inset handling. Most helpers stand alone, but a few build on
 * each other: marginBottom writes through setMargin, the status helpers set icons through
 * setDrawableStart and setDrawableEnd, and margin edits through the generic layoutParams helper.
 * Conversions read the system display metrics rather than the view's own context.
 */
package com.evdavia.android.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evdavia.android.R
import dev.chrisbanes.insetter.applyInsetter
import java.util.Locale
import timber.log.Timber

/**
 * Replaces any click listener already set; the clicked View is not passed on.
 */
fun View.onClick(on: () -> Unit) {
    setOnClickListener { on() }
}

fun ViewGroup.inflate(layout: Int): View {
    // attachToRoot is false, so the parent supplies layout params but the caller must add the view
    // itself.
    return LayoutInflater.from(context).inflate(layout, this, false)
}

fun RecyclerView.init(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
) {
    // Any exception here is logged through Timber and swallowed, leaving the view partly
    // configured.
    try {
        this.adapter = adapter
        this.layoutManager = layoutManager
    } catch (exception: Exception) {
        Timber.e(exception.localizedMessage)
    }
}

fun ViewPager2.setupWithTab(tabs: TabLayout) {
    // The tab configuration callback is empty, so the mediator gives tabs no text or icon.
    TabLayoutMediator(tabs, this) { _, _ -> }.attach()
}

/**
 * Get height Screen size.
 */
val View.screenHeight: Int
    get() {
        // Requires the view's context to be an Activity; otherwise the cast throws
        // ClassCastException.
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

/**
 * Truncates toward zero: 100 px at density 2.75 gives 36.36, returned as 36.
 */
fun Int.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Truncates toward zero: 10 dp at density 2.75 gives 27.5, returned as 27.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Kept as a Float, with no rounding.
 */
fun Int.spToPx(): Float = (this * Resources.getSystem().displayMetrics.scaledDensity)

/**
 * Null counts as invalid, and the whole string must match the pattern.
 */
fun String?.isInvalidEmail() = this == null || !Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String?.isInvalidPhoneNumber() = this == null || !Patterns.PHONE.matcher(this).matches()

fun View.hideKeyboard() {
    // The service is cast to InputMethodManager; the keyboard is hidden for this view's window
    // token.
    context.getSystemService(Context.INPUT_METHOD_SERVICE).run { this as InputMethodManager }
        .hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    context.getSystemService(Context.INPUT_METHOD_SERVICE).run { this as InputMethodManager }
        .showSoftInput(this, 0)
}

/**
 * View start padding.
 *
 * @return Padding.
 */
var View.startPadding: Int
    get() {
        return paddingStart
    }
    set(value) {
        // Also sets top, right and bottom padding to 0.
        setPadding(value, 0, 0, 0)
    }

fun TextView.setDrawableEnd(drawable: Int = 0) {
    // A resource id of 0 means no drawable, and the other three sides are cleared as well.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
}

fun TextView.setDrawableStart(drawable: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.clip(background: Int): View {
    setBackgroundResource(background)
    // Clips content to the outline of the background just set; returns the view so calls can be
    // chained.
    clipToOutline = true
    return this
}

var View.marginBottom: Int
    get() = throw UnsupportedOperationException("No getter for property")
    set(marginBottom) {
        // Write-only: reading the property throws, and only the bottom margin is changed.
        setMargin(bottom = marginBottom)
    }

fun View.setMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // Does nothing if the params are not MarginLayoutParams; each null argument keeps its current
    // margin.
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    params?.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    // Assigning the params back makes the view apply the new margins.
    if (params != null) layoutParams = params
}

fun View.getLocationOnScreen(): Pair<Int, Int> {
    val location = intArrayOf(0, 0)
    // Coordinates are relative to the window, returned as x to y.
    getLocationInWindow(location)

    return location[0] to location[1]
}

fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        // Values are dp; the fraction is dropped before conversion, so 1.5f becomes 1 dp, which is
        // 2 px at density 2.
        left?.run { leftMargin = toInt().dpToPx() }
        top?.run { topMargin = toInt().dpToPx() }
        right?.run { rightMargin = toInt().dpToPx() }
        bottom?.run { bottomMargin = toInt().dpToPx() }
    }
}

/**
 * Text of the view parsed as an integer.
 */
val TextView.int: Int get() = this.text.toString().toInt()

/**
 * Throws NumberFormatException when the text is not a number.
 */
val TextView.float: Float get() = this.text.toString().toFloat()

fun ImageView.setDiscountStatus(status: String) {
    // Matching is case-sensitive; any other status, including empty, shows bronze.
    setImageResource(
        when (status) {
            "silver" -> R.drawable.ic_silver
            "gold" -> R.drawable.ic_gold
            "platinum" -> R.drawable.ic_platinum
            else -> R.drawable.ic_bronze
        }
    )
}

fun TextView.setDiscountDrawable(status: String) {
    setDrawableStart(
        when (status) {
            "silver" -> R.drawable.ic_medal_silver_24dp
            "gold" -> R.drawable.ic_medal_gold_24dp
            "platinum" -> R.drawable.ic_medal_platinum_24dp
            else -> R.drawable.ic_medal_bronze_24dp
        }
    )
}

fun Chip.setIcon(status: String) {
    // Matching ignores case; an unknown status leaves the current icon unchanged, and fortified
    // reuses the red icon.
    when (status.lowercase(Locale.ROOT)) {
        "corked" -> chipIcon = ContextCompat.getDrawable(context, R.drawable.ic_cap_corked)
        "sparkling" -> chipIcon = ContextCompat.getDrawable(context, R.drawable.ic_wine_sparkling)
        "red" -> chipIcon = ContextCompat.getDrawable(context, R.drawable.ic_wine_red)
        "rose" -> chipIcon = ContextCompat.getDrawable(context, R.drawable.ic_wine_rose)
        "white" -> chipIcon = ContextCompat.getDrawable(context, R.drawable.ic_wine_white)
        "screw_top" -> chipIcon = ContextCompat.getDrawable(context, R.drawable.ic_cap_screw_top)
        "dessert" -> chipIcon = ContextCompat.getDrawable(context, R.drawable.ic_wine_dessert)
        "fortified" -> chipIcon = ContextCompat.getDrawable(context, R.drawable.ic_wine_red)
    }
}

fun TextView.isFreeText(data: Double) {
    // Exact 0.0 shows free; otherwise a dollar sign precedes the Double's text, so 12.5 shows
    // $12.5 and 10.0 shows $10.0.
    text = if (data == 0.0) "free" else "$$data"
}

fun TextView.setStatusOrder(status: String) {
    // Any other status leaves text, background, icon and color as they were.
    if (status == "processing") {
        text = context.getString(R.string.in_process)
        setBackgroundResource(R.drawable.bg_red_status_transparent_corner_67)
        setDrawableEnd(R.drawable.ic_process)
        setTextColor(ContextCompat.getColor(context, R.color.text_red))
    } else if (status == "shipped") {
        text = context.getString(R.string.shipped)
        setBackgroundResource(R.drawable.bg_green_status_transparent_corner_67)
        setDrawableEnd(R.drawable.ic_shipped)
        setTextColor(ContextCompat.getColor(context, R.color.text_green))
    }
}

/**
 * Add inset bottom in view.
 */
fun View.insetBottom() {
    this.applyInsetter {
        // The navigation bar inset is applied as bottom padding.
        type(navigationBars = true) { padding(bottom = true) }
    }
}

/**
 * Add inset top in view.
 */
fun View.insetTop() {
    this.applyInsetter {
        // The status bar inset is applied as top margin, not padding.
        type(statusBars = true) { margin(top = true) }
    }
}

/**
 * Add inset top in view.
 */
fun View.insetTopPadding() {
    this.applyInsetter {
        type(statusBars = true) { padding(top = true) }
    }
}

/**
 * Consume inset for container root.
 */
fun View.applyConsumedInset() = ViewCompat.setOnApplyWindowInsetsListener(this) { view: View, _: WindowInsetsCompat ->
    ViewCompat.onApplyWindowInsets(view, WindowInsetsCompat.CONSUMED)
}

/**
 * Runs [block] on the layout params if they are of type [T].
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    // Runs the block only when the params are of type T; otherwise nothing happens.
    if (layoutParams is T) block(layoutParams as T)
}
