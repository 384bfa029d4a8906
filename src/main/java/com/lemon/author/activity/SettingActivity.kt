/*
 * Builds the settings screen. onCreate wires each menu row of the view binding to a click handler
 * and reads AppSettings to set the starting switch state, descriptions and visibility. Most rows
 * just open another activity or a feedback email. The rows that carry state are the biometric
 * auto-lock switch with its interval picker, login/logout, and a three-step account deletion that
 * ends in a revoke call and a logout. An observer on the shared user info re-evaluates the rows
 * that depend on login and membership whenever it emits.
 */
package com.lemon.author.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.lemon.author.AppConfig
import com.lemon.author.BiometricHelper
import com.lemon.author.R
import com.lemon.author.databinding.ActivitySettingBinding
import com.lemon.author.dialog.DeleteAccountConfirmAgainDialog
import com.lemon.author.dialog.SelectorDialog
import com.lemon.author.ext.currentUserInfo
import com.lemon.author.ext.highlightText
import com.lemon.author.ext.restoreOriginalText
import com.lemon.author.ext.saveOriginalText
import com.lemon.author.ext.appViewModel
import com.lemon.author.vm.BaseViewModel
import com.lemon.author.vm.revoke
import kotlinx.coroutines.launch
import app.feedback.FeedbackHelper
import app.util.startActivity
import settings.AppSettings

/**
 * 设置页面
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * Fills the interval selector and installs its click handler once. The handler receives only
     * the position, so the order of this list must match the position-to-seconds mapping below.
     */
    private fun initAutoLockDialog() {
        val autoLockIntervalList = arrayListOf(
            getString(R.string.immediately),
            getString(R.string._5_seconds),
            getString(R.string._10_seconds),
            getString(R.string._30_seconds),
            getString(R.string._1_minute),
            getString(R.string._2_minutes),
            getString(R.string._5_minutes),
            getString(R.string._10_minutes),
            getString(R.string.never)
        )
        autoLockIntervalDialog.setItems(autoLockIntervalList)
        // Example: picking the fifth entry (index 4) stores 60. The row description is then
        // refreshed from the value read back from AppSettings, not from the chosen label.
        autoLockIntervalDialog.itemClickListener = {
            autoLockIntervalDialog.dismiss()
            // Position in the list mapped to the interval in seconds, -1 meaning never
            AppSettings.setAutoLockInterval(
                when (it) {
                    0 -> 0
                    1 -> 5
                    2 -> 10
                    3 -> 30
                    4 -> 60
                    5 -> 120
                    6 -> 300
                    7 -> 600
                    else -> -1
                }
            )
            binding.menuAutoLockInterval.setDesc(FeedbackHelper.timeoutLabel(AppSettings.getAutoLockInterval()))
        }
    }

    /**
     * Created on first access, which happens inside initAutoLockDialog during onCreate, so
     * declaring the field after that method is harmless.
     */
    private val autoLockIntervalDialog: SelectorDialog by lazy {
        SelectorDialog(this)
    }

    private val deleteAccountConfirmAgainDialog: DeleteAccountConfirmAgainDialog by lazy {
        DeleteAccountConfirmAgainDialog(this)
    }

    /**
     * Third deletion step. The confirm handler is reassigned on each call, so reopening the dialog
     * replaces the old handler instead of adding another.
     */
    private fun showDeleteAccountConfirmAgainDialog() {
        deleteAccountConfirmAgainDialog.onConfirm = {
            val targetText = "我确认永久删除账户"
            if (deleteAccountConfirmAgainDialog.binding.etInput.text.toString() == targetText) {
                deleteAccountConfirmAgainDialog.dismiss()
                loadingDialog.show()
                // The loading dialog shown just before the launch is dismissed in onComplete, and
                // logout happens only in onSuccess.
                activityScope.launch { accountViewModel.revoke(object : BaseViewModel.DataCallback<Boolean> {
                    override fun onComplete() {
                        loadingDialog.dismiss()
                    }

                    override fun onSuccess(bean: Boolean?) {
                        // 退出登录
                        AppSettings.logout()
                    }

                    override fun onError(msg: String) {
                    }
                }) }
            } else {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("输入内容有误")
            }
        }
        deleteAccountConfirmAgainDialog.show()
    }

    private fun onCloseClicked(v: View) = finish()

    /**
     * The row is also disabled while auto-lock is off, and this check keeps the picker from
     * opening in that state.
     */
    private fun onAutoLockIntervalClicked(v: View) {
        if (AppSettings.isAutoLockEnabled()) {
            autoLockIntervalDialog.show()
        }
    }

    /**
     * Acts as a toggle: a logged-in user is logged out at once, and anyone else is sent to
     * WXLoginActivity.
     */
    private fun onLoginClicked(v: View) {
        if (AppSettings.isLoggedIn()) {
            AppSettings.logout()
        } else {
            startActivity(WXLoginActivity::class.java)
        }
    }

    /**
     * First deletion step. While the shared account list holds any entry, only an informational
     * dialog is shown and the flow stops. A null or empty list moves on to the warning dialog,
     * whose confirm opens the typed-phrase dialog.
     */
    private fun onDeleteAccountClicked(binding: ActivitySettingBinding, v: View) {
        if (appViewModel.accountList.value.isNullOrEmpty().not()) {
            alertDialog.title = "注销账户"
            alertDialog.message = "注销前，需要在首页先删除所有账号信息，并确保您在所对应平台已经关闭双因素身份验证(2FA)，否则您可能无法登录对应平台。"
            alertDialog.confirmText = "我知道了"
            alertDialog.show()
            return
        }

        alertWithButtonDialog.title = getString(R.string.revoke_account)
        alertWithButtonDialog.message = getString(R.string.revoke_account_msg)
        alertWithButtonDialog.confirmText = "下一步"
        alertWithButtonDialog.confirmColor = getColor(R.color.alarmColor)
        // Aligns the warning message to the start edge for this dialog.
        alertWithButtonDialog.binding.tvMsg.gravity = Gravity.START
        alertWithButtonDialog.onConfirm = {
            showDeleteAccountConfirmAgainDialog()
        }
        alertWithButtonDialog.show()
    }

    /**
     * The recently deleted screen requires login, so a logged-out user is redirected to the login
     * screen instead.
     */
    private fun onRecentlyDeleteClicked(v: View) {
        if (AppSettings.isLoggedIn()) {
            startActivity(RecentlyDeleteActivity::class.java)
        } else {
            startActivity(WXLoginActivity::class.java)
        }
    }

    private fun onWidgetClicked(v: View) {
        startActivity(WidgetSettingActivity::class.java)
    }

    private fun onFaqClicked(v: View) {
        startActivity(FaqActivity::class.java)
    }

    private fun onFaqGuideClicked(v: View) {
        startActivity(FAQGuideActivity::class.java)
    }

    private fun onContactUsClicked(v: View) {
        FeedbackHelper.sendFeedbackEmail(this)
    }

    private fun onInvoiceClicked(v: View) {
        FeedbackHelper.sendInvoiceEmail(this)
    }

    private fun onAboutUsClicked(v: View) {
        startActivity(AboutActivity::class.java)
    }

    private fun onSubscribeClicked(v: View) {
        // The extra tells the subscribe screen that it was opened from the settings banner.
        startActivity(SubscribeWXActivity::class.java) {
            it.putExtra(AppConfig.FROM_PAGE_TYPE_KEY, "设置页Banner")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, false)
        initAutoLockDialog()
        binding.apply {
            ivClose.setOnClickListener(::onCloseClicked)

            // Without a ready biometric setup, both auto-lock rows are hidden, although their
            // listeners below are still installed.
            if (BiometricHelper.isBiometricReady().not()) {
                menuAutoLock.visibility = View.GONE
                menuAutoLockInterval.visibility = View.GONE
            }

            menuAutoLock.setCheck(AppSettings.isAutoLockEnabled())
            // Turning the switch on with no enrolled biometrics opens the system biometric
            // settings, flips the switch back and returns before anything is saved, so the stored
            // flag stays off. Otherwise the current user info is passed to AppSettings.login
            // before the flag is saved.
            menuAutoLock.onCheckListener = check@{ isChecked ->
                if (isChecked) {
                    if (BiometricHelper.isNoneEnrolled()) {
                        BiometricHelper.openBiometricSettings(this@SettingActivity)
                        menuAutoLock.setCheck(false)
                        return@check
                    } else {
                        AppSettings.login(currentUserInfo())
                    }
                }
                AppSettings.setAutoLockEnabled(isChecked)
                // Keeps the interval row enabled only while auto-lock is on, matching the starting
                // state set just below.
                menuAutoLockInterval.setEnabled(isChecked)
            }

            menuAutoLockInterval.setEnabled(AppSettings.isAutoLockEnabled())
            menuAutoLockInterval.setOnClickListener(::onAutoLockIntervalClicked)
            menuAutoLockInterval.setDesc(FeedbackHelper.timeoutLabel(AppSettings.getAutoLockInterval()))
            menuRecentlyDelete.setOnClickListener(::onRecentlyDeleteClicked)
            menuWidget.setOnClickListener(::onWidgetClicked)
            menuFaq.setOnClickListener(::onFaqClicked)
            menuFaqGuide.setOnClickListener(::onFaqGuideClicked)
            menuContactUs.setOnClickListener(::onContactUsClicked)
            menuInvoice.setOnClickListener(::onInvoiceClicked)
            menuAboutUs.setOnClickListener(::onAboutUsClicked)
            ivSubscribe.setOnClickListener(::onSubscribeClicked)

            menuLogin.setOnClickListener(::onLoginClicked)

            // The title is set from the resource first so that the highlight runs on that text,
            // colouring the warning suffix with the alarm colour.
            menuDeleteAccount.binding.layoutTvTitle
                .apply { setText(R.string.revoke_account_with_alarm) }
                .saveOriginalText()
                .highlightText("（永久删除 谨慎操作）", getColor(R.color.alarmColor))
                .restoreOriginalText()
            menuDeleteAccount.setOnClickListener {
                onDeleteAccountClicked(binding, it)
            }
            // Sets the VIP row's visibility before the observer's first emission. The subscribe
            // banner's visibility is set only by the observer.
            menuVip.isVisible = AppSettings.isLoggedIn() && AppSettings.isVip()

            // Runs on each user info emission while this activity's lifecycle is active. Every row
            // that depends on login or membership is recomputed here.
            appViewModel
                .userInfo
                .observe(this@SettingActivity) {
                    ivSubscribe.isVisible = AppSettings.isVip().not()
                    menuVip.isVisible = AppSettings.isLoggedIn() && AppSettings.isVip()

                    if (AppSettings.isLoggedIn() && AppSettings.isVip()) {
                        menuVip.setDesc(
                            if (AppSettings.isLifetime()) {
                                "永久会员"
                            } else {
                                // A null user or a null expiry time falls back to 0 milliseconds.
                                // Splitting on the space keeps the text before the first space,
                                // which is the date part of the formatted timestamp.
                                TimeUtils.millis2String(it?.subscribeExpireTime?.toLong() ?: 0L).split(" ")[0] + " 到期"
                            }
                        )
                    }
                    // Deletion is offered only to a logged-in user.
                    menuDeleteAccount.isVisible = AppSettings.isLoggedIn()

                    if (AppSettings.isLoggedIn()) {
                        menuLogin.setIcon(R.drawable.ic_logout)
                        menuLogin.setTitle(getString(R.string.logout))
                    } else {
                        menuLogin.setIcon(R.drawable.ic_login)
                        menuLogin.setTitle(getString(R.string.login))
                    }
                }
        }
    }
}
