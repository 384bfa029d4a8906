/*
 * Creates an order for a product and trade method, refreshes the user info, then returns the new
 * order; any failure goes to onError and a toast instead.
 */
package com.lemon.author.vm

import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.ext.appViewModel
import com.lemon.author.http.response.OrderInfo
import kotlinx.coroutines.CoroutineScope
import settings.AppSettings

suspend fun AccountViewModel.payOrderRemote(scope: CoroutineScope, productId: String, tradeMethod: String, dataCallback: BaseViewModel.DataCallback<OrderInfo>) {
    try {
        val payOrder = repository.createOrder(productId,tradeMethod).data
        // User info is posted and saved before onSuccess, so observers already hold the refreshed
        // info when the order is delivered.
        val userInfo = repository.queryUserInfo().data
        appViewModel.userInfo.postValue(userInfo)
        AppSettings.saveUserInfo(userInfo)
        dataCallback.onSuccess(payOrder)
    } catch (e: Throwable) {
        dataCallback.onError(e.message ?: "")
        ToastUtils.showShort(e.message ?: "")
    }
    // Called on both paths, after success or error.
    dataCallback.onComplete()
}
