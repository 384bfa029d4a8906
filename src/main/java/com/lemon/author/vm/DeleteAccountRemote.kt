/*
 * Deletes an account on the server by its secretId, reloads the account list and returns the
 * deleted account; failures reach onError and a toast.
 */
package com.lemon.author.vm

import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.http.response.Account

suspend fun AccountViewModel.deleteAccountRemote(
    account: Account, permanentlyDelete: Boolean, dataCallback: BaseViewModel.DataCallback<Account>
) {
    try {
        repository.deleteAccount(account.secretId, permanentlyDelete)
        // Reached only if deleteAccount returned without throwing.
        queryAllAccount()
        dataCallback.onSuccess(account)
    } catch (e: Throwable) {
        dataCallback.onError(e.message ?: "")
        ToastUtils.showShort(e.message ?: "")
    }
    dataCallback.onComplete()
}
