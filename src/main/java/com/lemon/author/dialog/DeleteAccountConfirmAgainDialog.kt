/*
 * Second confirmation for account deletion that reuses the alert layout with its input field
 * forced visible. onStart always replaces title and message with fixed values, so setting them
 * from outside has no visible effect. The confirm button is painted in the alarm color. Cancel
 * dismisses and then calls onCancel. Confirm only calls onConfirm, so the dialog stays open until
 * that callback or cancel closes it. Callers can read the typed text through dialogBinding.
 */
package com.lemon.author.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.R
import com.lemon.author.databinding.DialogAlertWithButtonBinding
import com.lemon.author.ext.colorOf
import com.lemon.author.ext.highlightText
import com.lemon.author.ext.restoreOriginalText
import com.lemon.author.ext.saveOriginalText

class DeleteAccountConfirmAgainDialog(context: Context) : CCBaseDialog<DialogAlertWithButtonBinding>(context) {
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var message = ""
    var title = ""
    var cancelText = ""
    var inputVisible = false
    var confirmText = ""
    var confirmColor = colorOf(R.color.mainColor)
    val dialogBinding: DialogAlertWithButtonBinding
        get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, after any value a caller gave, so the input is always shown.
        inputVisible = true
        binding.apply {
            tvCancel.setOnClickListener {
                dismiss()
                onCancel?.invoke()
            }
            tvConfirm.setOnClickListener {
                onConfirm?.invoke()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        title = hostContext.getString(R.string.revoke_account)
        message = "请在下面输入框输入“我确认永久删除账户”后，点击确认注销按钮，即可注销账户。"
        if (title.isEmpty()) {
            title = hostContext.getString(R.string.tip)
        }
        if (cancelText.isEmpty()) {
            cancelText = hostContext.getString(R.string.cancel)
        }
        if (confirmText.isEmpty()) {
            confirmText = "确认注销"
        }
        binding.apply {
            tvTitle.text = title
            tvMsg.text = message
            tvMsg.gravity = Gravity.START
            tvCancel.text = cancelText
            tvConfirm.text = confirmText
            // Uses alarmColor directly, so the confirmColor property has no effect in this dialog.
            tvConfirm.setTextColor(hostContext.getColor(R.color.alarmColor))
            etInput.visibility = if (inputVisible) View.VISIBLE else View.GONE
            // Must run after tvMsg.text is set, because the chain works on the text already in the
            // view.
            tvMsg.saveOriginalText()
                .highlightText("我确认永久删除账户", hostContext.getColor(R.color.alarmColor))
                .restoreOriginalText()
        }
    }
}
