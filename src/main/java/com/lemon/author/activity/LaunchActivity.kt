/*
 * Waits one second, refreshes the account view model, then shows the privacy dialog if agreement
 * was never saved, or else opens MainActivity and finishes. Agreeing saves the choice, notifies
 * the app view model and opens GuideActivity; either answer finishes this screen.
 */
package com.lemon.author.activity

import android.os.Bundle
import com.lemon.author.databinding.ActivityLaunchBinding
import com.lemon.author.dialog.PrivacyDialog
import com.lemon.author.ext.appViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import settings.AppSettings
import app.util.startActivity

/**
 * 启动页
 */
class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {

    private val privacyDialog by lazy {
        PrivacyDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the delayed coroutine can show the dialog, so the callback is in place when
        // the user chooses.
        privacyDialog.callback = { isAgree ->
            if (isAgree) {
                //同意隐私政策
                AppSettings.setPrivacyAgreed()
                appViewModel().onPrivacyAgreed()
                startActivity(GuideActivity::class.java)
            }
            finish()
        }

        activityScope.launch {
            delay(1000)
            accountViewModel.refresh()

            if (!AppSettings.isPrivacyAgreed()) {
                privacyDialog.show()
            } else {
                startActivity(MainActivity::class.java)
                finish()
            }
        }
    }
}
