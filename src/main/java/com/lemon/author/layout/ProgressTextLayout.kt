/*
 * Pairs the ring in its layout with a seconds label: max goes only to the ring, progress goes to
 * both, and the almost-expired flag recolours both together.
 */
package com.lemon.author.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.util.inflateBindingFor
import com.lemon.author.R
import com.lemon.author.databinding.LayoutProgressTextBinding

/**
 * The countdown ring with the seconds left as text.
 */
class ProgressTextLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = inflateBindingFor(LayoutProgressTextBinding::class.java)

    var max: Int
        get() = binding.layoutRing.max
        set(value) { binding.layoutRing.max = value }

    var progress: Int
        get() = binding.layoutRing.progress
        set(value) {
            binding.layoutRing.progress = value
            // The label shows the value as given, so progress 12 reads "12" whatever max is.
            binding.layoutTv.text = value.toString()
        }

    fun setAlmostExpired(almostExpired: Boolean) {
        binding.layoutRing.setAlmostExpired(almostExpired)
        // Same colour choice as the digit boxes, so ring, number and code turn to the alarm colour
        // together.
        binding.layoutTv.setTextColor(context.getColor(if (almostExpired) R.color.alarmColor else R.color.textColorMain))
    }
}
