/*
 * Shows a title, two messages and up to two copy buttons, with all values set as properties before
 * the dialog starts. onStart pushes the values into the views. Each copy button puts its own text
 * on the clipboard and shows a toast without closing the dialog. Only tvConfirm dismisses it.
 */
package com.lemon.author.dialog

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.databinding.DialogContactBinding

class ContactDialog(context: Context) : CCBaseDialog<DialogContactBinding>(context) {
    var title = ""
    var message1 = ""
    var message2 = ""

    var copyText1 = ""
    var copyText2 = ""
    override fun setTitle(title: CharSequence?) { this.title = title?.toString() ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
        binding.tvCopy1.setOnClickListener {
            ClipboardUtils.copyText(copyText1)
            ToastUtils.showShort("已复制")
        }
        binding.tvCopy2.setOnClickListener {
            ClipboardUtils.copyText(copyText2)
            ToastUtils.showShort("已复制")
        }
    }

    override fun onStart() {
        super.onStart()
        binding.apply {
            tvTitle.text = title
            tvMsg1.text = message1
            tvMsg2.text = message2
            // A copy button shows only when its text is non-empty, so leaving copyText empty hides
            // that button.
            tvCopy1.isVisible = copyText1.length > 0
            tvCopy2.isVisible = copyText2.length > 0
        }
    }
}
