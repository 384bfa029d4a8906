package com.lemon.author.activity

import android.content.Intent

internal object StartAppIntentExtra : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        // Writes the same key as ScanIntentExtra, marking the source page.
        it.putExtra("KEY_FROM_PAGE_TYPE", "启动App")
    }
}
