/*
 * Fades the view from fromAlpha to toAlpha over duration milliseconds without changing its alpha
 * property.
 */
package com.lemon.author.ext

import android.view.View
import android.view.animation.AlphaAnimation

/**
 * Alpha
 */
fun View.startAlphaAnimation(fromAlpha: Float, toAlpha: Float, duration: Long) {
    val alphaAnimation = AlphaAnimation(fromAlpha, toAlpha)
    alphaAnimation.duration = duration
    startAnimation(alphaAnimation)
}
