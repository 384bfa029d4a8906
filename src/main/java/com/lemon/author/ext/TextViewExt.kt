/*
 * Helpers that edit a TextView's text or end drawable and return the view for chaining.
 * Highlighting works on a copy kept in originalTexts: saveOriginalText stores it, highlightText
 * colours it, and restoreOriginalText shows it and drops the entry, in that order.
 */
package com.lemon.author.ext

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

private val originalTexts = mutableMapOf<TextView, SpannableStringBuilder>()

/**
 * Without a saved entry the text is set to null, which leaves the view empty.
 */
fun TextView.restoreOriginalText(): TextView {
    text = originalTexts[this]
    originalTexts.remove(this)
    return this
}

fun TextView.saveOriginalText(): TextView {
    originalTexts[this] = SpannableStringBuilder(text)
    return this
}

/**
 * Marks only the first match, and only in the saved copy; a text without the phrase is left as it
 * is. Call saveOriginalText first, then restoreOriginalText to display the result.
 */
fun TextView.highlightText(textToHighlight: String, @ColorInt color: Int): TextView {
    originalTexts[this]?.takeIf { it.contains(textToHighlight) }?.also {
        it.setSpan(
            ForegroundColorSpan(color),
            it.indexOf(textToHighlight),
            it.indexOf(textToHighlight) + textToHighlight.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
    return this
}

fun TextView.setClickableText(
    clickText: String,
    @ColorInt color: Int,
    underline: Boolean = true,
    click: () -> Unit
): TextView {
    try {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = underline
                ds.color = color
            }

            override fun onClick(widget: View) {
                click()
            }
        }
        // An existing SpannableString is reused and keeps its spans; any other text is copied into
        // a new one.
        val spannableString = text as? SpannableString ?: SpannableString(text)
        // Only the first match is linked; a missing clickText gives -1, setSpan throws, and the
        // catch leaves the text as it was.
        val startIndex = spannableString.indexOf(clickText)
        val endIndex = startIndex + clickText.length
        spannableString.setSpan(
            clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod is what delivers taps to the span, and the transparent highlight
        // hides the press colour.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.text = spannableString
    } catch (e: Throwable) {
        // ignore
    }
    return this
}

fun TextView.setEndDrawable(@DrawableRes resId: Int): TextView {
    return setEndDrawable(resources.getDrawable(resId))
}

/**
 * The start, top and bottom drawables are kept and only the end slot is replaced; passing null
 * clears it.
 */
fun TextView.setEndDrawable(drawable: Drawable?): TextView {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
    return this
}
