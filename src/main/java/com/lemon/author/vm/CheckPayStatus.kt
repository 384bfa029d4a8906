/*
 * Waits until an order reports success, then refreshes user info in the shared view model and
 * saved settings, reporting through the callback.
 */
package com.lemon.author.vm

import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.AppConfig
import com.lemon.author.ext.appViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import settings.AppSettings

// Polls the order status every 500 ms until it reports success, then refreshes the stored user info.
suspend fun AccountViewModel.checkPayStatus(scope: CoroutineScope, orderNo: String, dataCallback: BaseViewModel.DataCallback<Boolean>) {
    try {
        var status = repository.queryPayStatus(orderNo)
        // The loop has no retry limit: it ends only on exactly SUCCESS, or when a query throws and
        // control jumps to the catch.
        while (status.data.orderStatus != "SUCCESS") {
            delay(AppConfig.DELAY_MS)
            status = repository.queryPayStatus(orderNo)
        }

        val userInfo = repository.queryUserInfo().data
        appViewModel.userInfo.postValue(userInfo)
        AppSettings.saveUserInfo(userInfo)

        dataCallback.onSuccess(true)
    } catch (e: Throwable) {
        dataCallback.onError(e.message ?: "")
        ToastUtils.showShort(e.message ?: "")
    }
    // Runs after either onSuccess or onError, so callers can always finish their loading state.
    dataCallback.onComplete()
}
