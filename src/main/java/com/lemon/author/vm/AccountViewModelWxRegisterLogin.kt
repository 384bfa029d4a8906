package com.lemon.author.vm

import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.ext.appHolder
import kotlinx.coroutines.launch
import settings.AppSettings

internal fun AccountViewModel.wxRegisterLogin(dataCallback: BaseViewModel.DataCallback<String>, identityToken: String) {
    scope.launch {
        runCatching {
            val resp = repository.wxLogin(identityToken)
            // The token is saved before user info is fetched. If that fetch fails, the token stays
            // saved while onError is called.
            AppSettings.saveToken(resp.data)
            val userInfo = repository.getUserInfo().data
            AppSettings.saveUserInfo(userInfo)
            appHolder.userInfoLiveData.value = userInfo
            dataCallback.onSuccess(resp.data)
        }.onFailure {
            dataCallback.onError(it.message ?: "")
            ToastUtils.W(it.message ?: "")
        }
        // Runs on both paths.
        dataCallback.onComplete()
    }
}
