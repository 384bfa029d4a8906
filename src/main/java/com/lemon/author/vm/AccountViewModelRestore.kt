/*
 * Restores the account with the given id through the repository, reporting failures to the
 * callback and as a toast.
 */
package com.lemon.author.vm

import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.vm.BaseViewModel.DataCallback

internal suspend fun AccountViewModel.restore(dataCallback: DataCallback<Boolean>, secretId: String) {
    try {
        repository.restore(secretId)
        // Success only means restore returned without throwing.
        dataCallback.onSuccess(true)
    } catch (throwable: Throwable) {
        dataCallback.onError(throwable.message ?: "")
        ToastUtils.showShort(throwable.message ?: "")
    }
    dataCallback.onComplete()
}
