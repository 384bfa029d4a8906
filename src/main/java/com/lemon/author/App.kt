package com.lemon.author

import android.app.Application
import com.blankj.utilcode.util.Utils
import settings.AppSettings

/** Sets up the app-wide state and biometrics; consent-bound work runs once privacy is agreed. */
class App : Application() {

    companion object {
        lateinit var appViewModel: AppViewModel
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // utilcode sets itself up on the main thread (its provider does this in a packaged app)
        Utils.init(this)
        appViewModel = AppViewModel(this)
        BiometricHelper.initBiometric(this)
        registerActivityLifecycleCallbacks(AppLockObserver())
        if (AppSettings.isPrivacyAgreed()) {
            appViewModel.onPrivacyAgreed()
        }
    }
}
