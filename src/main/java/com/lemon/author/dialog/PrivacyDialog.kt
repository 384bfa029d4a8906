/*
 * Shows a consent prompt that back presses and outside touches cannot close. Three bracketed
 * phrases in its text are passed to setClickableText with handlers that open pages in
 * WebViewActivity. The user's choice goes to callback: true for agree, false for disagree.
 */
package com.lemon.author.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.R
import com.lemon.author.activity.WebViewActivity
import com.lemon.author.databinding.DialogPrivacyBinding
import com.lemon.author.ext.colorOf
import com.lemon.author.ext.setClickableText

class PrivacyDialog : CCBaseDialog<DialogPrivacyBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    /**
     * Receives the choice. Neither button dismisses the dialog, so whoever owns the callback must
     * close it; if no callback is set, the buttons do nothing.
     */
    var callback: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both flags are cleared so that a button answer is the only way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.tvText.setClickableText("《用户协议》", colorOf(R.color.mainColor), true) {
            WebViewActivity.start(hostContext, "https://docs.example/user-agreement")
        }
        binding.tvText.setClickableText("《隐私政策》", colorOf(R.color.mainColor), true) {
            WebViewActivity.start(hostContext, "https://docs.example/privacy-policy")
        }
        binding.tvText.setClickableText("《第三方SDK共享清单》", colorOf(R.color.mainColor), true) {
            WebViewActivity.start(hostContext, "https://docs.example/third-party-sdk-list")
        }

        binding.tvDisagree.setOnClickListener {
            callback?.invoke(false)
        }
        binding.tvAgree.setOnClickListener {
            callback?.invoke(true)
        }
    }
}
