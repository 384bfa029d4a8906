/*
 * Revokes the account through the repository inside a coroutine scope, tells the callback, then
 * clears the app-wide account state; failures are toasted, reported and printed.
 */
package com.lemon.author.vm

import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.ext.appViewModel
import com.lemon.author.vm.BaseViewModel.DataCallback
import kotlinx.coroutines.coroutineScope

internal suspend fun AccountViewModel.revoke(dataCallback: DataCallback<Boolean>) {
    coroutineScope {
        try {
            repository.revoke()
            // Success is reported before the state is cleared, so if clearing throws, onError runs
            // after onSuccess.
            dataCallback.onSuccess(true)
            // once revoked, the app-wide account state is cleared
            appViewModel(this).getAccountState().update(null)
        } catch (throwable: Throwable) {
            ToastUtils.showShort(throwable.message ?: "")
            dataCallback.onError(throwable.message ?: "")
            throwable.printStackTrace()
        }
        dataCallback.onComplete()
    }
}
