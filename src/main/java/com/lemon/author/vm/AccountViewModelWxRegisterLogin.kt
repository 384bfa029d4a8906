/*
 * Exchanges a code for a token, stores it, then fetches and stores the user info and publishes it
 * to appViewModel.userInfo. Only after that is the token passed to onSuccess; any failure triggers
 * onError and a toast.
 */
package com.lemon.author.vm

import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.ext.appViewModel
import kotlinx.coroutines.launch
import settings.AppSettings

internal fun AccountViewModel.wxRegisterLogin(code: String, dataCallback: BaseViewModel.DataCallback<String>) {
    scope.launch {
        runCatching {
            val resp = repository.wxLogin(code)
            AppSettings.saveToken(resp.data)
            val userInfo = repository.getUserInfo().data
            AppSettings.saveUserInfo(userInfo)
            appViewModel.userInfo.value = userInfo
            dataCallback.onSuccess(resp.data)
        }.onFailure {
            dataCallback.onError(it.message ?: "")
            ToastUtils.showShort(it.message ?: "")
        }
        dataCallback.onComplete()
    }
}
