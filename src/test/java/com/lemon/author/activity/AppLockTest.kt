/*
 * Checks the app's auto-lock and lock screen under Robolectric. lockWithDelay must run first,
 * because it builds the settings screen that backAfter stops and restarts and it sets the lock
 * interval. backAfter moves the app's clock forward by changing the shared static
 * BaseResp.offsetTime, so the value seen when the test instance is created is put back after each
 * test. Other tests fake a successful biometric prompt, and check that the blur overlay follows
 * only the last of several lock-state changes.
 */
package com.lemon.author.activity

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.lemon.author.BiometricHelper
import com.lemon.author.ext.appViewModel
import com.lemon.author.http.response.BaseResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import settings.AppSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the main looper; tests idle it so posted and delayed work on the main thread
     * actually runs.
     */
    private val main = shadowOf(Looper.getMainLooper())
    private lateinit var screen: ActivityController<WidgetSettingActivity>
    /**
     * JUnit makes a new instance per test, so this holds the offset from before the current test,
     * and restoreClock writes it back.
     */
    private val offset = BaseResp.offsetTime

    @After
    fun restoreClock() {
        BaseResp.offsetTime = offset
    }

    private fun lockWithDelay(seconds: Int) {
        screen = Robolectric.buildActivity(WidgetSettingActivity::class.java).setup()
        AppSettings.setAutoLockEnabled(true)
        AppSettings.setAutoLockInterval(seconds)
        // Empties the started-activity queue so that backAfter sees only what the return from the
        // background starts, not anything started during setup.
        shadowOf(app).clearNextStartedActivities()
    }

    /**
     * The app goes to the background for [seconds] and comes back: the screen it then starts. The
     * time passes on the app's clock (now(), the server-corrected time), moved by the offset.
     */
    private fun backAfter(seconds: Long): String? {
        screen.pause().stop()
        // now() is device time minus the offset, so lowering the offset by 3 × 1000 makes the
        // app's clock read 3000 ms later.
        BaseResp.offsetTime -= seconds * 1000
        screen.restart().resume()
        // nextStartedActivity takes the next entry from the queue; null means the return started
        // no activity.
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun locksWhenBackAfterTheDelayOnly() {
        lockWithDelay(5)
        // With a 5 s delay, 3 s away stays below it and nothing starts, while 6 s away starts
        // LockActivity.
        assertNull(backAfter(3))
        assertEquals(LockActivity::class.java.name, backAfter(6))
    }

    @Test
    fun neverNeverLocks() {
        // An interval of -1 means no lock at all, so even an hour away starts nothing.
        lockWithDelay(-1)
        assertNull(backAfter(3600))
    }

    @Test
    fun successfulAuthenticationClosesTheLockScreen() {
        // Biometrics must report as available before initBiometric, or there would be no prompt
        // session for the fake success to complete.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        BiometricHelper.initBiometric(app)
        val lock = Robolectric.buildActivity(LockActivity::class.java).setup().get()
        // Runs the lock screen's posted work so a prompt session exists before it is
        // authenticated.
        main.idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        main.idle()
        assertTrue(lock.isFinishing)
    }

    @Test
    fun overlayFollowsTheLastLockStateWithinTheBlurDelay() {
        val decor = Robolectric.buildActivity(WidgetSettingActivity::class.java).setup().get().window.decorView as FrameLayout
        // Counts ImageView children of the decor view, which is where the blur overlay shows up.
        fun overlays() = (0 until decor.childCount).count { decor.getChildAt(it) is ImageView }
        val lock = appViewModel().lockState()
        lock.value = true
        lock.value = false
        // True then false, followed by 200 ms, leaves no overlay: only the last value within the
        // blur delay counts.
        main.idleFor(Duration.ofMillis(200))
        assertEquals(0, overlays())
        lock.value = true
        lock.value = true
        main.idleFor(Duration.ofMillis(200))
        // Two true values in a row still give exactly one overlay, not two.
        assertEquals(1, overlays())
        lock.value = false
    }
}
