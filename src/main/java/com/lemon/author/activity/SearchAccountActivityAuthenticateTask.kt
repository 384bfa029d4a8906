/*
 * Suspends the caller while a loading dialog shows, then builds the button list.
 */
package com.lemon.author.activity

import com.lemon.author.AppConfig
import kotlinx.coroutines.delay

/**
 * 显示加载框 500 毫秒后关闭，再调用 setupButtonListView
 */
internal suspend fun SearchAccountActivity.authenticateTask() {
    loadingDialog.show()
    delay(AppConfig.DELAY_MS)
    loadingDialog.dismiss()
    setupButtonListView()
}
