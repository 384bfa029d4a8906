/*
 * Shows a titled message with cancel and confirm buttons and an optional input field, all set
 * through public properties before the dialog is shown. onCreate wires the buttons, and each one
 * dismisses the dialog before calling its callback. onStart copies the properties into the views,
 * so a change made after start appears only on the next start.
 */
package com.lemon.author.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.R
import com.lemon.author.databinding.DialogAlertWithButtonBinding
import com.lemon.author.ext.colorOf

open class AlertWithButtonDialog(context: Context) : CCBaseDialog<DialogAlertWithButtonBinding>(context) {
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var message = ""
    var title = ""
    var cancelText = ""
    var inputVisible = false
    var confirmText = ""
    var confirmColor = colorOf(R.color.mainColor)
    /**
     * Gives callers the binding so they can reach views such as etInput, which this class only
     * shows or hides.
     */
    val dialogBinding: DialogAlertWithButtonBinding
        get() = binding
    /**
     * Stores the title for onStart instead of setting the window title. Null becomes empty, and
     * onStart then swaps in the default.
     */
    override fun setTitle(title: CharSequence?) { this.title = title?.toString() ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            tvCancel.setOnClickListener {
                dismiss()
                onCancel?.invoke()
            }
            tvConfirm.setOnClickListener {
                dismiss()
                onConfirm?.invoke()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each default is written back into its field, so later shows keep it.
        if (title.isEmpty()) {
            title = hostContext.getString(R.string.tip)
        }
        if (cancelText.isEmpty()) {
            cancelText = hostContext.getString(R.string.cancel)
        }
        if (confirmText.isEmpty()) {
            confirmText = hostContext.getString(R.string.confirm)
        }
        binding.apply {
            tvTitle.text = title
            tvMsg.text = message
            tvCancel.text = cancelText
            tvConfirm.text = confirmText
            tvConfirm.setTextColor(confirmColor)
            etInput.visibility = if (inputVisible) View.VISIBLE else View.GONE
        }
    }
}
