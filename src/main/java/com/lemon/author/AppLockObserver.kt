package com.lemon.author

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lemon.author.activity.LockActivity
import com.lemon.author.ext.appViewModel
import com.lemon.author.ext.now
import settings.AppSettings

/**
 * The app lock's timing: when the last started activity stops, the app is in the background and
 * the time is kept in AppSettings.lastPausedTime; when an activity starts again and
 * LockActivity.shouldLock() says the chosen delay has passed, the app is locked (lockState) and
 * LockActivity asks for biometrics.
 */
class AppLockObserver : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        started++
        if (started == 1 && activity !is LockActivity && LockActivity.shouldLock()) {
            appViewModel.lockState().value = true
            LockActivity.start(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        started--
        if (started == 0 && !activity.isChangingConfigurations) {
            AppSettings.setLastPausedTime(now())
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
