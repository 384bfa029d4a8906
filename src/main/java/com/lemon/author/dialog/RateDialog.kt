/*
 * A bottom-anchored rating prompt. Tapping a star selects it and every star before it, and
 * restyles the OK button. OK marks the app as rated and opens the store listing or a feedback
 * email by star count, while close calls AppSettings.setRatePrompt instead. show is skipped once
 * AppSettings reports a rating, and each onStart clears the stars.
 */
package com.lemon.author.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.R
import com.lemon.author.databinding.DialogRateBinding
import app.feedback.FeedbackHelper
import settings.AppSettings

class RateDialog(context: Context) : CCBaseDialog<DialogRateBinding>(context), View.OnClickListener {

    var onOkCallback: (() -> Unit)? = null
    var onCloseCallback: (() -> Unit)? = null

    /**
     * Set only through updateStars; it is 0 until a star is tapped, and onStart resets it.
     */
    private var starCount = 0

    /**
     * Children of layoutStar before index count are selected and the rest cleared: count 3 selects
     * indices 0 to 2, and count 0 clears them all.
     */
    fun updateStars(count: Int) {
        this.starCount = count
        val childCount = binding.layoutStar.childCount
        for (childIndex in 0 until childCount) {
            binding.layoutStar.getChildAt(childIndex).isSelected = (childIndex < count)
        }
    }

    private fun onOkClick(view: View) {
        AppSettings.markRated()
        dismiss()
        onOkCallback?.invoke()
        // Only more than four stars goes to the store; pressing OK with no star tapped leaves
        // starCount at 0 and sends the email.
        if (starCount > 4) {
            FeedbackHelper.openStoreListing(hostContext)
        } else {
            FeedbackHelper.sendFeedbackEmail(hostContext)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
        onCloseCallback?.invoke()
        AppSettings.setRatePrompt()
    }

    override fun show() {
        if (!AppSettings.isRated()) super.show()
    }

    override fun onStart() {
        super.onStart()
        updateStars(0)
        binding.tvOk.setFillColor(hostContext.resources.getColor(R.color.backgroundColor))
        binding.tvOk.setTextColor(hostContext.resources.getColor(R.color.textColor3))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val childCount = binding.layoutStar.childCount
        for (childIndex in 0 until childCount) {
            // Every direct child of layoutStar is treated as a star, since onClick turns its child
            // index into the count.
            binding.layoutStar.getChildAt(childIndex).setOnClickListener(this)
        }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.tvOk.setOnClickListener { onOkClick(it) }
    }

    override fun onClick(v: View?) {
        v ?: return
        val index = binding.layoutStar.indexOfChild(v)
        updateStars(index + 1) // 被点的也要有效，所以是+1
        binding.tvOk.setStrokeColor(color = hostContext.resources.getColor(R.color.divideColor))
        binding.tvOk.setFillColor(hostContext.resources.getColor(R.color.transparent))
        binding.tvOk.setTextColor(hostContext.resources.getColor(R.color.rateColor))
    }

    init {
        window?.setGravity(Gravity.BOTTOM)
    }
}
