/*
 * Shows a lock screen that asks for biometric authentication until it succeeds. The companion
 * decides from the saved auto-lock settings whether locking is due, and starts the screen in a new
 * task. On success the shared lock state is cleared and the screen closes; back presses are
 * ignored.
 */
package com.lemon.author.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.AppConfig
import com.lemon.author.BiometricHelper
import com.lemon.author.R
import com.lemon.author.databinding.ActivityLockBinding
import com.lemon.author.ext.appViewModel
import com.lemon.author.ext.now
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import settings.AppSettings

class LockActivity : BaseActivity<ActivityLockBinding>() {

    companion object {

        /**
         * Locks only when auto-lock is on, the interval is zero or more, and the time since the
         * last pause exceeds the interval times 1000. For example, an interval of 30 gives 30000,
         * so a gap of 30001 locks and exactly 30000 does not.
         */
        fun shouldLock(): Boolean {
            if (!AppSettings.isAutoLockEnabled()) {
                return false
            }
            val enableTimeout = AppSettings.getAutoLockInterval() >= 0
            if (enableTimeout) {
                val timeout = AppSettings.getAutoLockInterval() * 1000
                val lastPausedTime = AppSettings.lastPausedTime()
                return timeout >= 0 && (now() - lastPausedTime) > timeout
            }
            return false
        }

        fun start(context: Context) {
            val intent = Intent(context, LockActivity::class.java)
            // NEW_TASK lets a context that is not an activity start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun showAuthenticateDialog() {
        BiometricHelper.authenticate(this) { result, error ->
            if (result) {
                ToastUtils.showShort(getString(R.string.authenticate_successfully))
                appViewModel.lockState().value = false
                finish()
            } else {
                ToastUtils.showShort(error)
                // After a failure a loading dialog covers a short pause, then the prompt reopens,
                // so it repeats until it succeeds.
                activityScope.launch {
                    loadingDialog.show()
                    delay(AppConfig.DELAY_MS)
                    loadingDialog.dismiss()
                    showAuthenticateDialog()
                }
            }
        }
    }

    /**
     * Prompts again every time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        showAuthenticateDialog()
    }

    override fun onBackPressed() {
        // Back navigation is blocked while the lock screen is shown
    }

}
