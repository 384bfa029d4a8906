package com.lemon.author.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.util.inflateBindingFor
import com.lemon.author.R
import com.lemon.author.databinding.LayoutDigitCodeBinding

/**
 * The code in eight digit boxes; tv7 and tv8 show only for 8-digit codes.
 */
class DigitCodeLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = inflateBindingFor(LayoutDigitCodeBinding::class.java)

    /**
     * In the alarm colour when almostExpired. With mask, every digit shows as "*"; dashes (an
     * invalid secret) and stars (needMask) from formatOtpCode show as they are.
     */
    fun setDigits(code: String, almostExpired: Boolean, mask: Boolean) {
        val color = context.getColor(if (almostExpired) R.color.alarmColor else R.color.textColorMain)
        binding.run { listOf(tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8) }.forEachIndexed { i, box ->
            val c = code.getOrNull(i)
            box.root.isVisible = i < 6 || code.length == 8
            box.root.text = if (c == null) "" else if (mask && c.isDigit()) "*" else c.toString()
            box.root.setTextColor(color)
        }
    }
}
