/*
 * Suspends for AppConfig.DELAY_MS, then clears the activity's loading flag, so loading ends after
 * a fixed delay.
 */
package com.lemon.author.activity

import com.lemon.author.AppConfig
import kotlinx.coroutines.delay

internal class DelayedHideLoadingAction(private val activity: MainActivity) {
    suspend fun run() {
        delay(AppConfig.DELAY_MS)
        activity.isLoadingShown = false
    }
}
