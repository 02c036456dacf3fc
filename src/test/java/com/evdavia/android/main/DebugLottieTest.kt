package com.evdavia.android.main

import com.airbnb.lottie.LottieAnimationView
import com.evdavia.android.AppTest
import com.evdavia.android.R
import org.junit.Test

class DebugLottieTest : AppTest() {
    @Test
    fun lottie() {
        launch()
        val v = LottieAnimationView(activity)
        v.setAnimation(R.raw.gold)
        (activity.findViewById<android.view.ViewGroup>(android.R.id.content)).addView(v, 100, 100)
        idle(500)
        println("DBG composition=" + v.composition + " shown=" + v.isShown)
        var ended = false
        v.addAnimatorListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) { ended = true }
        })
        v.playAnimation()
        println("DBG after play animating=" + v.isAnimating + " dur=" + v.duration + " frames=" + v.composition?.durationFrames + " scale=" + android.provider.Settings.Global.getFloat(activity.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, -1f) + " vis=" + v.drawable?.isVisible + " attached=" + v.isAttachedToWindow)
        idle(20)
        println("DBG after 20 animating=" + v.isAnimating + " frame=" + v.frame)
        idle(2000)
        println("DBG animating=" + v.isAnimating + " progress=" + v.progress + " ended=" + ended + " frame=" + v.frame)
    }
}
