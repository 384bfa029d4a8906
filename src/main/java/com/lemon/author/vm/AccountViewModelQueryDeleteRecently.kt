/*
 * Loads recently deleted accounts from the repository and passes the list to the callback, or
 * reports a failure's message to it and shows it as a toast.
 */
package com.lemon.author.vm

import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.http.response.Account
import com.lemon.author.vm.BaseViewModel.DataCallback

internal suspend fun AccountViewModel.queryDeleteRecently(dataCallback: DataCallback<List<Account>>) {
    try {
        val response = repository.queryDeleteRecently()
        dataCallback.onSuccess(response.data)
    } catch (throwable: Throwable) {
        dataCallback.onError(throwable.message ?: "")
        ToastUtils.showShort(throwable.message ?: "")
    }
    // Reached after either path, so onComplete closes the call.
    dataCallback.onComplete()
}
