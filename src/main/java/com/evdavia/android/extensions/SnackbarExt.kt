/*
 * Builds a top-positioned snackbar whose content is replaced by a custom layout with a background,
 * title and icon chosen by SnackbarState. The Fragment helpers fix the state and pass everything
 * to Fragment.showSnackbar, which forwards to Activity.showSnackbar through requireActivity. The
 * snackbar never times out on its own. It slides in, then a progress indicator counts from 100
 * down to 0 over the given number of seconds. When the count ends, a slide-out animation plays and
 * the snackbar is dismissed. Touch input can pause, resume or skip the countdown.
 */
package com.evdavia.android.extensions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.evdavia.android.R

/**
 * Display an error snackbar on fragment basis
 */
fun Fragment.showErrorSnackbar(message: String,
                               duration: Int? = null,
                               currentView: View? = null,
                               anchorView: View? = null) =
    showSnackbar(message = message,
        duration = duration,
        state = SnackbarState.ERROR,
        currentView = currentView,
        anchorView = anchorView)

/**
 * Display a warning snackbar on fragment basis
 */
fun Fragment.showWarningSnackbar(message: String,
                                 duration: Int? = null,
                                 currentView: View? = null,
                                 anchorView: View? = null) =
    showSnackbar(message = message,
        duration = duration,
        state = SnackbarState.WARNING,
        currentView = currentView,
        anchorView = anchorView)

/**
 * Display a success snackbar on fragment basis
 */
fun Fragment.showSuccessSnackbar(message: String,
                                 duration: Int? = null,
                                 currentView: View? = null,
                                 anchorView: View? = null) =
    showSnackbar(message = message,
        duration = duration,
        state = SnackbarState.SUCCESS,
        currentView = currentView,
        anchorView = anchorView)

/**
 * View extension for snackbars on a fragment basis
 */
fun Fragment.showSnackbar(message: String,
                          duration: Int? = null,
                          state: SnackbarState = SnackbarState.SUCCESS,
                          currentView: View? = null,
                          anchorView: View? = null) =
    requireActivity().showSnackbar(message = message,
        duration = duration,
        state = state,
        currentView = currentView,
        anchorView = anchorView)

/**
 * View extension for snackbars on a activity basis
 */
fun Activity.showSnackbar(message: String,
                          duration: Int? = null,
                          state: SnackbarState = SnackbarState.SUCCESS,
                          currentView: View? = null,
                          anchorView: View? = null) {
    val showAnimation = AnimationUtils.loadAnimation(this, R.anim.snackbar_slide_bottom_to_top)
    val hideAnimation = AnimationUtils.loadAnimation(this, R.anim.snackbar_slide_top_to_bottom)
    // Keeps the view at its slid-out position after the hide animation finishes, so it does not
    // jump back into place before dismiss runs.
    hideAnimation.fillAfter = true

    // LENGTH_INDEFINITE turns off Snackbar's own timer, so the countdown chain below is what
    // dismisses it; when currentView is null the window decor view is the parent.
    val snackbar = Snackbar
        .make(currentView ?: window.decorView, "", Snackbar.LENGTH_INDEFINITE)

    // Transparent, so only the custom layout's own background shows.
    snackbar.view.setBackgroundColor(ContextCompat
        .getColor(this, android.R.color.transparent))
    snackbar.view.insetTop()

    (snackbar.view.layoutParams as? FrameLayout.LayoutParams)?.apply {
        // Margins in FrameLayout.LayoutParams are pixels, so this is 80 px, not dp; if the params
        // are not FrameLayout ones, the block is skipped and the default placement stays.
        topMargin = 80
        gravity = Gravity.TOP
    }

    // Hard cast: a snackbar view that is not a SnackbarLayout throws ClassCastException here.
    val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

    val snackbarView = layoutInflater.inflate(R.layout.custom_snackbar, null)
    snackbarView.findViewById<TextView>(R.id.desc).text = message

    hideAnimation.doOnEnd { snackbar.dismiss() }

    val container = snackbarView.findViewById<View>(R.id.container)
    val title = snackbarView.findViewById<TextView>(R.id.title)
    val icon = snackbarView.findViewById<ImageView>(R.id.icon)
    val indicator = snackbarView.findViewById<LinearProgressIndicator>(R.id.indicator)

    // The three arrays are indexed by state.ordinal, so their order must follow the enum order
    // SUCCESS, ERROR, WARNING; for example, WARNING has ordinal 2 and takes the third entry of
    // each array.
    val backgrounds = arrayOf(
        R.drawable.background_snackbar_success,
        R.drawable.background_snackbar_error,
        R.drawable.background_snackbar_warning
    )
    val titles = arrayOf(
        R.string.success,
        R.string.error,
        R.string.warning
    )
    val icons = arrayOf(
        R.drawable.ic_snackbar_success,
        R.drawable.ic_snackbar_error,
        R.drawable.ic_snackbar_error
    )

    val index = state.ordinal
    container.setBackgroundResource(backgrounds[index])
    title.setText(titles[index])
    icon.setImageResource(icons[index])

    anchorView?.let { snackbar.setAnchorView(it) }
    // Index 0 makes the custom view the first child of the snackbar layout.
    snackbarLayout.addView(snackbarView, 0)
    snackbarLayout.startAnimation(showAnimation)

    // The countdown only starts once the slide-in has finished.
    showAnimation.doOnEnd {
        // Duration is given in seconds, defaulting to 3
        val animator = ObjectAnimator.ofInt(indicator, "progress", 100, 0).apply {
            // Seconds are turned into milliseconds, so 5 gives 5000 ms and null gives 3000 ms.
            this.duration = (duration ?: 3).toLong() * 1000
        }
        // onAnimationEnd also fires when end() is called, so a skipped countdown starts the hide
        // animation just like one that runs out.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                snackbarLayout.startAnimation(hideAnimation)
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
        // Registered only after the slide-in, and it returns true, so every touch on the custom
        // view is consumed. Down pauses the countdown, up resumes it, and a move ends it at once.
        snackbarView.setOnTouchListener { view, event ->
            view.performClick()
            when(event.action) {
                MotionEvent.ACTION_DOWN -> { animator.pause() }
                MotionEvent.ACTION_UP -> { animator.resume() }
                MotionEvent.ACTION_MOVE -> { animator.end() }
            }
            true
        }
    }

    snackbar.show()
}
