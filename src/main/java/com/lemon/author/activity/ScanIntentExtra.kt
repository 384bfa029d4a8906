package com.lemon.author.activity

import android.content.Intent

internal object ScanIntentExtra : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        // Same key as StartAppIntentExtra, so only the last value put survives.
        it.putExtra("KEY_FROM_PAGE_TYPE", "扫描")
    }
}
