/*
 * Loads the product list from the repository for the callback; a failure's message goes to onError
 * and to a toast.
 */
package com.lemon.author.vm

import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.http.response.Product
import com.lemon.author.vm.BaseViewModel.DataCallback

internal suspend fun AccountViewModel.queryProductList(dataCallback: DataCallback<List<Product>>) {
    try {
        val response = repository.queryProductList()
        dataCallback.onSuccess(response.data)
    } catch (throwable: Throwable) {
        dataCallback.onError(throwable.message ?: "")
        ToastUtils.showShort(throwable.message ?: "")
    }
    // Reached after either path, so onComplete closes the call.
    dataCallback.onComplete()
}
