/*
 * Shows a one-button alert whose title, message and button text are read from fields when the
 * dialog starts. An empty title or button text falls back to a string resource.
 */
package com.lemon.author.dialog

import android.content.Context
import android.os.Bundle
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.R
import com.lemon.author.databinding.DialogAlertBinding

class SimpleAlertDialog(context: Context) : CCBaseDialog<DialogAlertBinding>(context) {

    var title: String = ""
    var message: String = ""
    var confirmText: String = ""
    var confirmListener: (() -> Unit)? = null
    /**
     * Stores the title for onStart to use instead of setting the window title.
     */
    override fun setTitle(title: CharSequence?) { this.title = title?.toString() ?: "" }

    val alertBinding: DialogAlertBinding
        get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvConfirm.setOnClickListener {
            // The dialog is dismissed before the listener runs.
            dismiss()
            confirmListener?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        if (title.isEmpty()) {
            // Writing the default back into the field keeps it for later shows.
            title = hostContext.getString(R.string.tip)
        }
        if (confirmText.isEmpty()) {
            confirmText = hostContext.getString(R.string.confirm)
        }
        binding.tvTitle.text = title
        binding.tvMsg.text = message
        binding.tvConfirm.text = confirmText
    }
}
