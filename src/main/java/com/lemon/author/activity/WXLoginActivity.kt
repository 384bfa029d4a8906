/*
 * Shows a WeChat login screen in which the agreement checkbox's selected state gates login:
 * tapping the login button without it opens the privacy dialog, and accepting there ticks the box
 * and clicks the button again. Once agreed, WeChat authorization runs under a loading dialog. An
 * OK result passes its code to the account view model, whose success opens the main screen if
 * needed, returns RESULT_OK and finishes.
 */
package com.lemon.author.activity

import android.os.Bundle
import android.view.View
import app.util.startActivity
import com.blankj.utilcode.util.ActivityUtils
import com.lemon.author.AnalyticsHelper
import com.lemon.author.R
import com.lemon.author.databinding.ActivityWxLoginBinding
import com.lemon.author.dialog.ReadPrivacyDialog
import com.lemon.author.ext.setClickableText
import com.lemon.author.ext.setSelectedState
import com.lemon.author.vm.BaseViewModel
import com.lemon.author.vm.wxRegisterLogin
import com.mfaotp.authenticator.wxapi.WXManager
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * 微信登录
 */
class WXLoginActivity : BaseActivity<ActivityWxLoginBinding>() {
    /**
     * 隐私授权弹窗
     */
    private val readPrivacyDialog: ReadPrivacyDialog by lazy {
        ReadPrivacyDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.trackEvent("Login_Page")

        binding.ivClose.setOnClickListener(this::onCloseClick)
        // On acceptance the box is marked selected before performClick, so onWxLoginClick passes
        // its check and goes straight to authorization; a false result leaves the box and button
        // untouched.
        readPrivacyDialog.resultCallback = {
            if (it) {
                binding.ivChecked.isSelected = true
                binding.tvWxLogin.setSelectedState(true)
                binding.tvWxLogin.performClick()
            }
        }
        binding.tvWxLogin.setOnClickListener(this::onWxLoginClick)
        binding.ivChecked.setOnClickListener(this::onAgreeClick)
        binding.tvDesc.setClickableText("用户协议", getColor(R.color.mainColor), false) {
            WebViewActivity.start(this, "https://docs.example/doc/user-agreement")
        }
        binding.tvDesc.setClickableText("隐私政策", getColor(R.color.mainColor), false) {
            WebViewActivity.start(this, "https://docs.example/doc/privacy-policy")
        }
        // A tap on the description outside the two links toggles the agreement box through its own
        // click handler, so the button look stays in step.
        binding.tvDesc.setOnClickListener(this::onCheckClick)
        // The button starts in the not-selected look until the box is ticked.
        binding.tvWxLogin.setSelectedState(false)
    }

    /**
     * Closing opens the main screen instead of just going back.
     */
    private fun onCloseClick(view: View) {
        startActivity(MainActivity::class.java)
        finish()
    }

    private fun onWxLoginClick(view: View) {
        // The checkbox's selected state is the only record of agreement on this screen.
        if (!binding.ivChecked.isSelected) {
            readPrivacyDialog.show()
            return
        }
        AnalyticsHelper.trackEvent("WeChat_Login_But")
        loadingDialog.show()

        WXManager.requestAuth {
            loadingDialog.dismiss()
            // For any errCode other than ERR_OK, the loading dialog is dismissed and nothing else
            // happens.
            if (it.errCode == BaseResp.ErrCode.ERR_OK) {
                accountViewModel.wxRegisterLogin(it.code, object : BaseViewModel.DataCallback<String> {
                    override fun onSuccess(data: String?) {
                        AnalyticsHelper.trackEvent("WeChat_Login_Suc")
                        // The main screen is started only when it is not already in the stack,
                        // which avoids a second instance when login was opened from it.
                        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                            startActivity(MainActivity::class.java)
                        }
                        setResult(RESULT_OK)
                        finish()
                    }

                    override fun onError(msg: String) {

                    }

                    override fun onComplete() {
                        loadingDialog.dismiss()
                    }
                })
            }
        }
    }

    private fun onAgreeClick(view: View) {
        // Flips the agreement, for example from unselected to selected, and gives the login button
        // the same state.
        view.isSelected = !view.isSelected
        binding.tvWxLogin.setSelectedState(view.isSelected)
    }

    private fun onCheckClick(view: View) {
        binding.ivChecked.performClick()
    }
}
