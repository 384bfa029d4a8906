package com.lemon.author

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lemon.author.http.response.Account
import com.lemon.author.http.response.UserInfo
import com.lemon.author.vm.AccountViewModel
import settings.AppSettings

/** The app-wide state (reached as appViewModel): accounts, user info, lock and biometric flags. */
class AppViewModel(application: Application) : AndroidViewModel(application) {

    /** The application context. */
    val context: Context get() = getApplication()

    val accountList = MutableLiveData<MutableList<Account>>(mutableListOf())

    /** The signed-in user (null when logged out); starts from the stored user info. */
    val userInfo: MutableLiveData<UserInfo?> by lazy { MutableLiveData(AppSettings.getUserInfo()) }

    /** True while a biometric prompt is up, so going to the background then does not lock. */
    val isAuthenticating = MutableLiveData(false)

    private val locked = MutableLiveData(false)
    private val accountState = AccountState()

    /** True while the app is locked: activities show the blur overlay. */
    fun lockState(): MutableLiveData<Boolean> = locked

    /** Work that waits for the user's consent: the activation event and the device ids (OAID). */
    fun onPrivacyAgreed() {
        AccountViewModel().apply {
            onActiveEvent()
            queryCertPem(context)
        }
    }

    /** Drops a deleted account from the app-wide list and the offline cache. */
    fun deleteAccount(account: Account) {
        val list = accountList.value ?: return
        list.removeAll { it.secretId == account.secretId }
        AppSettings.saveAccounts(list)
    }

    fun getAccountState(): AccountState = accountState

    /** The signed-in user's state; update(null) (after a revoke) clears the user and their accounts. */
    inner class AccountState {
        fun update(user: UserInfo?) {
            userInfo.postValue(user)
            if (user == null) accountList.postValue(mutableListOf())
        }
    }
}
