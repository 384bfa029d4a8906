/*
 * Shows a bottom sheet for one account and keeps it current. While the dialog is started, a
 * coroutine on the main dispatcher rebinds the stored account every AppConfig.DELAY_MS, so the
 * title, button text and masking follow the login state as it changes. setAccount only stores the
 * account; it appears on the next loop pass, and the first pass runs as soon as the dialog starts.
 * The loop is cancelled on stop and on detach.
 */
package com.lemon.author.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.AppConfig
import com.lemon.author.R
import com.lemon.author.databinding.DialogSuccessBinding
import com.lemon.author.ext.bindAccountItem
import com.lemon.author.ext.stringOf
import com.lemon.author.http.response.Account
import settings.AppSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SuccessDialog(context: Context) : CCBaseDialog<DialogSuccessBinding>(context) {

    private var account: Account? = null
    val scope by lazy { MainScope() }
    private var job: Job? = null

    var accountListener: ((Account) -> Unit)? = null
    var doneListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setGravity(Gravity.BOTTOM)

        // Does nothing until an account has been set.
        binding.tvChangeIcon.setOnClickListener {
            account?.let { acc ->
                accountListener?.invoke(acc)
            }
        }
        binding.tvDone.setOnClickListener {
            doneListener?.invoke()
        }
    }

    fun setAccount(account: Account) {
        this.account = account
    }

    fun getAccount(): Account? = account

    /**
     * Also sets needMask on the passed object itself, so the caller's account is masked whenever
     * nobody is logged in.
     */
    private fun bindAccount(account: Account) {
        this.account = account
        if (!AppSettings.isLoggedIn()) {
            binding.tvTitle.text = context.getString(R.string.only_login_can_add_account)
            binding.tvDone.text = stringOf(R.string.login)
        } else {
            binding.tvTitle.text = stringOf(R.string.account_added)
            binding.tvDone.text = stringOf(R.string.done)
        }
        account.needMask = !AppSettings.isLoggedIn()
        binding.layoutAccount.bindAccountItem(account)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Re-bind the current account every 500 ms while the dialog is shown
        job = scope.launch {
            while (isActive) {
                account?.let {
                    bindAccount(it)
                }
                delay(AppConfig.DELAY_MS)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        job?.cancel()
    }
}
