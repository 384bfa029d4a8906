package com.lemon.author.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.BiometricHelper
import com.lemon.author.R
import com.lemon.author.databinding.ActivityLockBinding
import com.lemon.author.ext.currentTimeMillis
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import settings.AppSettings

class LockActivity : BaseActivity<ActivityLockBinding>() {

    companion object {

        fun shouldLock(): Boolean {
            if (!AppSettings.isLockEnabled()) {
                return false
            }
            val enableTimeout = AppSettings.isLockTimeoutEnabled()
            if (enableTimeout) {
                val timeout = AppSettings.lockTimeoutSeconds() * 1000
                val lastPausedTime = AppSettings.lastPausedTime()
                // Timeout is in milliseconds, e.g. 30 s gives 30000; lock only once more than that
                // has passed since the last pause. A negative timeout never locks.
                return timeout >= 0 && (currentTimeMillis() - lastPausedTime) > timeout
            }
            // With the lock enabled but the timeout switched off, this never asks to lock.
            return false
        }

        fun start(context: Context) {
            val intent = Intent(context, LockActivity::class.java)
            // Needed because the context passed in may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun showAuthenticateDialog() {
        BiometricHelper.authenticate(this) { result, error ->
            if (result) {
                ToastUtils.W(getString(R.string.authenticate_successfully))
                finish()
            } else {
                ToastUtils.W(error)
                // On failure, show the loading dialog for half a second and prompt again,
                // repeating until authentication succeeds.
                activityScope.launch {
                    loadingDialog.show()
                    delay(500)
                    loadingDialog.dismiss()
                    showAuthenticateDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showAuthenticateDialog()
    }

    override fun onBackPressed() {
        // Back navigation is blocked while the lock screen is shown
    }

}
