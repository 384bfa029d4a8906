/*
 * Forwards account, user-info and payment actions to the repository or to inherited helpers inside
 * coroutines on scope, then publishes results through appViewModel's live data. queryAllAccount
 * and queryUserInfo share one masking rule: without VIP, every account after the first is masked,
 * and all of them are masked when shouldMaskAll is set. The account list is cached in AppSettings
 * so a failed query can fall back to it. queryCertPem fetches a certificate and device IDs only
 * while no OAID header is stored.
 */
package com.lemon.author.vm

import android.content.Context
import app.http.interceptor.HeaderInterceptor
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.lemon.author.R
import com.lemon.author.ext.appViewModel
import com.lemon.author.ext.secretKeyPattern
import com.lemon.author.ext.stringOf
import com.lemon.author.http.response.Account
import com.lemon.author.http.response.OrderInfo
import com.lemon.author.http.response.Product
import com.lemon.author.http.response.UserInfo
import kotlinx.coroutines.launch
import oaid.OaidHelper
import settings.AppSettings

class AccountViewModel : BaseViewModel() {

    fun onActiveEvent() {
        scope.launch {
            // Any failure of the activation call is swallowed without logging or retry.
            runCatching {
                repository.activate("10001")
            }
        }
    }

    fun saveAccount(
        account: Account,
        callback: DataCallback<Account>,
        needSubscribeCallback: (() -> Unit)? = null
    ) {
        // The key is checked locally before any remote call. On a mismatch, onComplete still fires
        // so the caller's loading state ends, but onError is never called.
        if (!secretKeyPattern.matches(account.secretKey)) {
            ToastUtils.showShort(stringOf(R.string.wrong_secrect_key))
            callback.onComplete()
            return
        }
        // The save itself (icon upload, onError, onComplete on every path) is saveAccountRemote;
        // the third argument runs when the server asks for a subscription.
        saveAccountRemote(account, callback, needSubscribeCallback)
    }

    fun deleteAccount(
        account: Account, 
        permanentlyDelete: Boolean = false,
        callback: DataCallback<Account>
    ) {
        scope.launch { deleteAccountRemote(account, permanentlyDelete, callback) }
    }

    fun queryAllAccount() {
        scope.launch {
            runCatching {
                val accounts = repository.queryAllAccount().data.toMutableList()
                // Without VIP only the first account stays unmasked
                if (!AppSettings.isVip()) {
                    // Example: with three accounts, no VIP and shouldMaskAll false, needMask
                    // becomes false, true, true. With shouldMaskAll true, all three are masked.
                    accounts.forEachIndexed { index, account ->
                        account.needMask = index > 0 || AppSettings.shouldMaskAll()
                    }
                } else {
                    accounts.forEach { it.needMask = false }
                }
                appViewModel.accountList.postValue(accounts)
                // The cache is written only after a successful fetch, so the onFailure branch
                // below shows the last list that loaded.
                AppSettings.saveAccounts(accounts)
            }.onFailure {
                it.printStackTrace()
                val accounts = AppSettings.getAccounts().toMutableList()
                appViewModel.accountList.postValue(accounts)
            }
        }
    }

    fun pay(
        productId: String,
        tradeMethod: String,
        callback: DataCallback<OrderInfo>,
    ) {
        scope.launch { payOrderRemote(this, productId, tradeMethod, callback) }
    }

    /** The user info and the account list. */
    fun refresh() {
        // Both queries launch independently, so either one may finish first.
        queryUserInfo()
        queryAllAccount()
    }

    fun queryUserInfo() {
        scope.launch {
            runCatching {
                val userInfo: UserInfo = repository.queryUserInfo().data
                appViewModel.userInfo.postValue(userInfo)
                AppSettings.saveUserInfo(userInfo)
                if (!AppSettings.isVip()) {
                    // This mutates the objects already posted without calling postValue again, so
                    // observers only see the new flags on the list's next emission.
                    appViewModel.accountList.value?.forEachIndexed { index, account ->
                        account.needMask = index > 0 || AppSettings.shouldMaskAll()
                    }
                } else {
                    appViewModel.accountList.value?.forEach { it.needMask = false }
                }
            }
        }
    }

    fun checkPay(orderNo: String, callback: DataCallback<Boolean>) {
        scope.launch { checkPayStatus(this, orderNo, callback) }
    }

    fun queryCertPem(context: Context, callback: (() -> Unit)? = null) {
        // Only an empty stored OAID triggers the certificate fetch. Otherwise the callback runs at
        // once, on the caller's thread.
        val headerOaid = SPUtils.getInstance().getString(HeaderInterceptor.oaidKey)!!
        if (headerOaid.isEmpty()) {
            scope.launch {
                runCatching {
                    val cert = repository.queryCertPem().data
                    // Every outcome below ends by invoking the callback on the main thread: an
                    // empty certificate, the helper's completion, or any thrown error.
                    if (cert.isEmpty()) {
                        runOnMain { callback?.invoke() }
                    } else {
                        SPUtils.getInstance().put("KEY_CERT_PEM", cert)
                        val helper = OaidHelper {
                            runOnMain { callback?.invoke() }
                        }
                        // The application context is passed so the helper does not keep the given
                        // context, which may be an Activity, alive.
                        helper.getDeviceIds(context.applicationContext, true, false, false)
                    }
                }.onFailure {
                    runOnMain { callback?.invoke() }
                }
            }
        } else {
            callback?.invoke()
        }
    }
}
