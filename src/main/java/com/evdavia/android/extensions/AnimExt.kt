/*
 * Android view animation helpers. Some start XML slide animations, either on one view or on each
 * view in a list. randomArcAnimation curves a view between two points over a random duration and
 * reports back through a callback. springAnimate gives a view a scale pop. Each helper starts its
 * animation straight away and keeps no shared state.
 */
package com.evdavia.android.extensions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.evdavia.android.R
import kotlin.random.Random

/**
 * setAnimationListener holds only one listener, so this replaces any listener already set; start
 * and repeat events are ignored.
 */
fun Animation.doOnEnd(action: () -> Unit) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            action.invoke()
        }
    })
}

/**
 * animationSlideToLeft loads slide_right_to_left, and animationSlideToRight loads
 * slide_left_to_right.
 */
fun View.animationSlideToLeft() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_right_to_left))
}

fun View.animationSlideToRight() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_left_to_right))
}

fun View.animateSlideToLeft() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_to_left))
}

fun View.animateSlideOutBottom() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom))
}

fun View.animateSlideInBottom() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom))
}

fun List<View>.animateToLeft() {
    forEach { it.animationSlideToLeft() }
}

fun List<View>.animateToRight() {
    forEach { it.animationSlideToRight() }
}

/**
 * translateDurationRange.first must be below second or Random.nextLong throws; its upper bound is
 * exclusive, so the defaults give 800 to 1199 ms.
 */
fun View.randomArcAnimation(
    animIndex: Int,
    fromX: Float,
    toX: Float,
    fromY: Float,
    toY: Float,
    translateDurationRange: Pair<Long, Long> = 800L to 1200L,
    rotationDurationRange: Pair<Long, Long> = 200L to 500L,
    onAnimationEnd: (Int) -> Unit,
) {
    // Генерируем случайную длительность для трансляции
    val translateDuration =
        Random.nextLong(translateDurationRange.first, translateDurationRange.second)

    // X and Y share one duration so both axes finish together; only the easing differs, which
    // bends the path into an arc.
    val animatorSet = AnimatorSet().apply {
        val translationXAnim = ObjectAnimator.ofFloat(this@randomArcAnimation, "translationX", fromX,
            toX).apply {
            duration = translateDuration
            // The output is t raised to twice the factor, so a factor of 6 gives t^12. At half
            // time X has covered about 0.02% of its distance, and most sideways travel comes at
            // the end.
            interpolator = AccelerateInterpolator(Random.nextDouble(5.5, 6.5).toFloat())
        }

        val translationYAnim =
            ObjectAnimator.ofFloat(this@randomArcAnimation, "translationY", fromY, toY).apply {
                duration = translateDuration
                interpolator = LinearInterpolator()
            }

        playTogether(
            translationXAnim,
            translationYAnim,
        )
    }

    // Добавляем слушатель к финальному аниматору
    animatorSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        // animIndex lets a caller animating several views tell which one finished. After a cancel,
        // Animator still calls this after onAnimationCancel.
        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnd.invoke(animIndex)
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    })

    animatorSet.start()
}

/**
 * Scale jumps to the start values, then two separate springs pull X and Y back to 1. With the
 * defaults, 1.2 settles to 1 with a slight overshoot because the damping of 0.75 is below 1.
 */
fun View.springAnimate(
    startScaleX: Float = 1.2f,
    startScaleY: Float = 1.2f,
    dampingRatio: Float = 0.75f,
    stiffness: Float = 1500f,
) {
    // Устанавливаем начальное значение для оси X
    scaleX = startScaleX
    // Устанавливаем начальное значение для оси Y
    scaleY = startScaleY

    // Анимация для оси X
    val springAnimationX = SpringAnimation(this, DynamicAnimation.SCALE_X, 1f).apply {
        spring.dampingRatio = dampingRatio
        spring.stiffness = stiffness
    }
    springAnimationX.start()

    // Анимация для оси Y
    val springAnimationY = SpringAnimation(this, DynamicAnimation.SCALE_Y, 1f).apply {
        spring.dampingRatio = dampingRatio
        spring.stiffness = stiffness
    }
    springAnimationY.start()
}
