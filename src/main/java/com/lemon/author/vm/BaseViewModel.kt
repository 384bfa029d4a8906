/*
 * Base view model that gives subclasses the AccountApi repository and a helper that runs a block
 * on the main dispatcher within the view-model scope.
 */
package com.lemon.author.vm

import api.AccountApi
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvvm.ScopeViewModel

open class BaseViewModel : ScopeViewModel() {
    val repository = AccountApi

    /**
     * Returns at once; the block runs later, when the launched coroutine reaches the main thread.
     */
    fun runOnMain(block: () -> Unit) {
        scope.launch {
            withContext(Dispatchers.Main) {
                block()
            }
        }
    }

    //自定义 callback，用于返回http请求结果
    interface DataCallback <T> {
        @Throws(IOException::class) fun onSuccess(data: T?)
        fun onError(message: String)
        fun onComplete()
    }


}
