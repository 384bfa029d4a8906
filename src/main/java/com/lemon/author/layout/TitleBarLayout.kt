/*
 * A title bar that reads its title, left and right texts and left and right icons from XML
 * attributes once in init, then applies them to the bound views. Each icon is shown only when an
 * icon attribute was given, and hidden otherwise. Outside the layout editor, the bar pads its top
 * by the status bar height. Getters expose the left icon and both text views to callers, and
 * setTitle changes the title after construction.
 */
package com.lemon.author.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.lemon.author.R
import com.lemon.author.databinding.LayoutTitleBarBinding
import app.util.inflateBindingFor

class TitleBarLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: LayoutTitleBarBinding by lazy {
        inflateBindingFor(LayoutTitleBarBinding::class.java)
    }

    /**
     * Returns the left icon view even when it is GONE because no leftIcon attribute was set.
     */
    fun getLeftView(): View = binding.layoutIvLeftIcon

    fun getRightTextView(): TextView = binding.layoutTvRightText

    fun getLeftTextView(): TextView = binding.layoutTvLeftText

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout).apply {
            val title: String? = getString(R.styleable.TitleBarLayout_TitleBarLayout_title)
            val leftText: String? = getString(R.styleable.TitleBarLayout_TitleBarLayout_leftText)
            // -1 marks an absent icon; the when blocks below test for it and choose GONE in that
            // case.
            val leftIcon: Int = getResourceId(R.styleable.TitleBarLayout_TitleBarLayout_leftIcon, -1)
            val rightText: String? = getString(R.styleable.TitleBarLayout_TitleBarLayout_rightText)
            val rightIcon: Int = getResourceId(R.styleable.TitleBarLayout_TitleBarLayout_rightIcon, -1)
            recycle()

            binding.apply {
                layoutTvTitle.text = title
                layoutTvLeftText.text = leftText
                layoutTvRightText.text = rightText
                when {
                    leftIcon != -1 -> {
                        layoutIvLeftIcon.visibility = View.VISIBLE
                        layoutIvLeftIcon.setImageResource(leftIcon)
                    }
                    else -> {
                        layoutIvLeftIcon.visibility = View.GONE
                    }
                }
                when {
                    rightIcon != -1 -> {
                        layoutIvRightIcon.visibility = View.VISIBLE
                        layoutIvRightIcon.setImageResource(rightIcon)
                    }
                    else -> {
                        layoutIvRightIcon.visibility = View.GONE
                    }
                }
            }
        }

        // Skipped in the layout editor preview; replaces any padding from XML, setting left, right
        // and bottom to 0.
        if (!isInEditMode) setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    fun setTitle(title: String) {
        binding.layoutTvTitle.text = title
    }

}
