/*
 * A two-button consent dialog that dismisses itself and reports the choice through resultCallback,
 * true for agree and false for disagree.
 */
package com.lemon.author.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.databinding.DialogReadPrivacyBinding

class ReadPrivacyDialog : CCBaseDialog<DialogReadPrivacyBinding> {

    /**
     * Invoked after dismiss; when it is null the choice goes unreported, and only the two buttons
     * call it here.
     */
    var resultCallback: ((isAgree: Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvDisagree.setOnClickListener {
            onDisagreeClick(it)
        }
        binding.tvAgree.setOnClickListener {
            onAgreeClick(it)
        }
    }

    private fun onDisagreeClick(v: View) {
        dismiss()
        resultCallback?.invoke(false)
    }

    private fun onAgreeClick(v: View) {
        dismiss()
        resultCallback?.invoke(true)
    }

    /**
     * The three constructors pass straight through to the matching CCBaseDialog ones.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(
        context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)
}
