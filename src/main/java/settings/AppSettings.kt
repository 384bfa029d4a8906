package settings

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lemon.author.ext.appViewModel
import com.lemon.author.ext.now
import com.lemon.author.http.response.Account
import com.lemon.author.http.response.UserInfo

/** The app's settings and login state, kept in SharedPreferences. */
object AppSettings {
    private const val KEY_TOKEN = "token"
    private const val KEY_USER_INFO = "user_info"
    private const val KEY_ACCOUNTS = "accounts"
    private const val KEY_PRIVACY_AGREED = "privacy_agreed"
    private const val KEY_RATED = "rated"
    private const val KEY_RATE_PROMPT_TIME = "rate_prompt_time"
    private const val KEY_AUTO_LOCK = "auto_lock"
    private const val KEY_AUTO_LOCK_INTERVAL = "auto_lock_interval"
    private const val KEY_LAST_PAUSED_TIME = "last_paused_time"

    private val gson = Gson()
    private val sp: SharedPreferences
        get() = appViewModel.context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    fun token(): String = sp.getString(KEY_TOKEN, "") ?: ""

    fun saveToken(token: String) = sp.edit().putString(KEY_TOKEN, token).apply()

    fun isLoggedIn(): Boolean = token().isNotEmpty()

    /** Keeps [userInfo] as the signed-in user and publishes it, as logout publishes the logout. */
    fun login(userInfo: UserInfo?) {
        userInfo?.let { saveUserInfo(it) }
        appViewModel.userInfo.postValue(getUserInfo())
    }

    /** Clears the token and the user info, then publishes the change (Settings refreshes). */
    fun logout() {
        sp.edit().remove(KEY_TOKEN).remove(KEY_USER_INFO).apply()
        appViewModel.userInfo.postValue(null)
    }

    fun saveUserInfo(userInfo: UserInfo) = sp.edit().putString(KEY_USER_INFO, gson.toJson(userInfo)).apply()

    fun getUserInfo(): UserInfo? =
        sp.getString(KEY_USER_INFO, null)?.let { runCatching { gson.fromJson(it, UserInfo::class.java) }.getOrNull() }

    fun isLifetime(): Boolean = getUserInfo()?.subscribeType == "LIFE_TIME"

    /** A lifetime subscription, or one whose expiry is still ahead of now() (server time). */
    fun isVip(): Boolean = isLifetime() || (getUserInfo()?.subscribeExpireTime ?: 0L) > now()

    /** Without a login even the first (free) account is masked. */
    fun shouldMaskAll(): Boolean = !isLoggedIn()

    fun saveAccounts(accounts: List<Account>) = sp.edit().putString(KEY_ACCOUNTS, gson.toJson(accounts)).apply()

    fun getAccounts(): List<Account> {
        val json = sp.getString(KEY_ACCOUNTS, null) ?: return emptyList()
        return runCatching { gson.fromJson<List<Account>>(json, object : TypeToken<List<Account>>() {}.type) }
            .getOrNull() ?: emptyList()
    }

    fun isPrivacyAgreed(): Boolean = sp.getBoolean(KEY_PRIVACY_AGREED, false)

    fun setPrivacyAgreed() = sp.edit().putBoolean(KEY_PRIVACY_AGREED, true).apply()

    fun isRated(): Boolean = sp.getBoolean(KEY_RATED, false)

    fun markRated() = sp.edit().putBoolean(KEY_RATED, true).apply()

    /** The rating dialog was closed without rating: remember when it was last offered. */
    fun setRatePrompt() = sp.edit().putLong(KEY_RATE_PROMPT_TIME, now()).apply()

    fun isAutoLockEnabled(): Boolean = sp.getBoolean(KEY_AUTO_LOCK, false)

    fun setAutoLockEnabled(enabled: Boolean) = sp.edit().putBoolean(KEY_AUTO_LOCK, enabled).apply()

    /** Seconds in the background before the lock; -1 is never. */
    fun getAutoLockInterval(): Int = sp.getInt(KEY_AUTO_LOCK_INTERVAL, 0)

    fun setAutoLockInterval(seconds: Int) = sp.edit().putInt(KEY_AUTO_LOCK_INTERVAL, seconds).apply()

    /** When the app last went to the background, in ms (now()). */
    fun lastPausedTime(): Long = sp.getLong(KEY_LAST_PAUSED_TIME, 0L)

    fun setLastPausedTime(time: Long) = sp.edit().putLong(KEY_LAST_PAUSED_TIME, time).apply()
}
