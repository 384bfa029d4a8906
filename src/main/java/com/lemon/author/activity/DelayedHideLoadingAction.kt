package com.lemon.author.activity

import kotlinx.coroutines.delay

internal class DelayedHideLoadingAction(private val activity: MainActivity) {
    suspend fun run() {
        // If cancelled during the 500 ms delay, the loading flag stays set.
        delay(500L)
        activity.isLoadingShown = false
    }
}
