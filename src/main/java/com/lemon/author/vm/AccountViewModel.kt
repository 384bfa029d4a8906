package com.lemon.author.vm

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.u1_2
import com.lemon.author.R
import com.lemon.author.ext.getResString
import com.lemon.author.ext.getSecretKeyPattern
import com.lemon.author.ext.sharedViewModel
import com.lemon.author.http.response.Account
import com.lemon.author.http.response.OrderInfo
import com.lemon.author.http.response.Product
import com.lemon.author.http.response.UserInfo
import kotlinx.coroutines.launch
import oaid.OaidHelper
import settings.AppSettings

class AccountViewModel : BaseViewModel() {

    fun onActiveEvent() {
        // Any failure here is dropped.
        scope.launch {
            runCatching {
                repository.activate("10001")
            }
        }
    }

    fun saveAccount(
        account: Account,
        callback: DataCallback<Account>,
        onComplete: (() -> Unit)? = null
    ) {
        val secretKey = account.secretKey
        val pattern = getSecretKeyPattern()
        // The key must match the pattern before any request is sent. On a mismatch the user sees a
        // toast, only callback.onComplete runs, and onSuccess is never called.
        if (!pattern.matches(secretKey)) {
            ToastUtils.W(getResString(R.string.wrong_secrect_key))
            callback.onComplete()
            return
        }
        // Failures are not passed on. callback.onComplete is the only signal, and the optional
        // onComplete runs only after onSuccess.
        scope.launch {
            runCatching { repository.saveAccount(account) }
                .onSuccess {
                    callback.onSuccess(account)
                    onComplete?.invoke()
                }
                .onFailure { callback.onComplete() }
        }
    }

    fun deleteAccount(
        account: Account, 
        cancel: Boolean = false,
        callback: DataCallback<Account>
    ) {
        scope.launch {
            runCatching { repository.deleteAccount(account, cancel) }
                .onSuccess { callback.onSuccess(account) }
                .onFailure { callback.onComplete() }
        }
    }

    fun queryAllAccount() {
        scope.launch {
            runCatching {
                val accounts = repository.queryAllAccount().data.toMutableList()
                // Without VIP only the first account stays unmasked
                if (!AppSettings.isVip()) {
                    // Worked example: with three accounts and shouldMaskAll false, needMask
                    // becomes false, true, true. With shouldMaskAll true, all three are masked.
                    accounts.forEachIndexed { index, account ->
                        account.needMask = index > 0 || AppSettings.shouldMaskAll()
                    }
                } else {
                    accounts.forEach { it.needMask = false }
                }
                sharedViewModel().accountList.o(accounts)
                // The cache is written only after a successful query, so the failure path shows
                // the last list that loaded.
                AppSettings.saveAccounts(accounts)
            }.onFailure {
                it.printStackTrace()
                val accounts = AppSettings.getAccounts().toMutableList()
                sharedViewModel().accountList.o(accounts)
            }
        }
    }

    fun pay(
        productId: String,
        tradeMethod: String,
        callback: DataCallback<OrderInfo>,
    ) {
        scope.launch {
            runCatching { repository.pay(productId, tradeMethod).data }
                .onSuccess { callback.onSuccess(it) }
                .onFailure { callback.onComplete() }
        }
    }

    fun revoke(callback: DataCallback<Boolean>) {
        scope.launch {
            runCatching { repository.revoke().data }
                .onSuccess { callback.onSuccess(it) }
                .onFailure { callback.onComplete() }
        }
    }

    fun restore(secretId: String, callback: DataCallback<Boolean>) {
        scope.launch {
            runCatching { repository.restore(secretId).data }
                .onSuccess { callback.onSuccess(it) }
                .onFailure { callback.onComplete() }
        }
    }

    fun queryUserInfo() {
        scope.launch {
            // There is no failure branch, so errors are dropped and the published state is left as
            // it was.
            runCatching {
                val userInfo: UserInfo = repository.queryUserInfo().data
                sharedViewModel().userInfo.o(userInfo)
                AppSettings.saveUserInfo(userInfo)
                // The list that was already published is masked again because VIP status can
                // change. The items are changed in place and the list is not posted again.
                if (!AppSettings.isVip()) {
                    sharedViewModel().accountList.f()?.forEachIndexed { index, account ->
                        account.needMask = index > 0 || AppSettings.shouldMaskAll()
                    }
                } else {
                    sharedViewModel().accountList.f()?.forEach { it.needMask = false }
                }
            }
        }
    }

    fun queryProductList(callback: DataCallback<List<Product>>) {
        scope.launch {
            runCatching { repository.queryProductList().data }
                .onSuccess { callback.onSuccess(it) }
                .onFailure { callback.onComplete() }
        }
    }

    fun checkPay(orderNo: String, callback: DataCallback<Boolean>) {
        scope.launch {
            runCatching { repository.checkPay(orderNo).data }
                .onSuccess { callback.onSuccess(it) }
                .onFailure { callback.onComplete() }
        }
    }

    fun queryDeleteRecently(callback: DataCallback<List<Account>>) {
        scope.launch {
            runCatching { repository.queryDeleteRecently().data }
                .onSuccess { callback.onSuccess(it) }
                .onFailure { callback.onComplete() }
        }
    }

    fun wxRegisterLogin(identityToken: String, callback: DataCallback<String>) {
        scope.launch {
            runCatching { repository.wxRegisterLogin(identityToken).data }
                .onSuccess { callback.onSuccess(it) }
                .onFailure { callback.onComplete() }
        }
    }

    fun queryCertPem(context: Context, callback: (() -> Unit)? = null) {
        // The non-null assertion throws on the calling thread before any coroutine starts. A
        // non-empty value skips the request and calls back right away on this thread.
        val headerOaid = u1_2.i().q("HEADER_OAID")!!
        if (headerOaid.isEmpty()) {
            scope.launch {
                runCatching {
                    val cert = repository.queryCertPem().data
                    if (cert.isEmpty()) {
                        runOnMain { callback?.invoke() }
                    } else {
                        // The cert is stored before device ids are requested.
                        u1_2.i().B("KEY_CERT_PEM", cert)
                        val helper = OaidHelper {
                            runOnMain { callback?.invoke() }
                        }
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
