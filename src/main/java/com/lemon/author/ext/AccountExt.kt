/*
 * Extensions on Account that derive what an authenticator row shows: seconds left in the current
 * time step, an almost-expired flag below seven seconds, a progress icon, a cached icon bitmap and
 * the formatted one-time code. The binders then put these values into three item layouts.
 * formatOtpCode builds one GoogleAuthenticator per distinct account setting and keeps it in the
 * shared totpCache, so later refreshes reuse it.
 */
package com.lemon.author.ext

import android.graphics.Bitmap
import android.text.format.DateUtils
import androidx.core.view.isVisible
import com.blankj.utilcode.util.CacheDiskUtils
import com.lemon.author.LogManager
import com.lemon.author.R
import com.lemon.author.SystemIconManager
import com.lemon.author.databinding.ItemAccountBinding
import com.lemon.author.databinding.ItemAccountEditBinding
import com.lemon.author.databinding.ItemSearchAccountBinding
import com.lemon.author.http.response.Account
import com.lemon.author.http.response.BaseResp
import com.warrenstrange.googleauth.HmacHashFunction
import com.warrenstrange.googleauth.GoogleAuthenticator
import com.warrenstrange.googleauth.GoogleAuthenticatorConfig
import settings.AppSettings
import java.util.concurrent.TimeUnit

/**
 * Keyed by secretId, secretKey, algorithm, interval and digits joined together; entries are added
 * on first use and never removed here.
 */
val totpCache = mutableMapOf<String, GoogleAuthenticator>()
/**
 * Only ASCII letters, digits and '=' pass, and an empty key fails because at least one character
 * is required.
 */
val secretKeyPattern = Regex("^[A-Za-z0-9=]+$")

/**
 * now() is treated as milliseconds: with interval 30 and 1_000_045 seconds elapsed, 1_000_045 % 30
 * is 25, leaving 5. A positive interval gives 1 up to interval, and interval 0 throws on the
 * modulo and falls back to 30.
 */
fun Account.getRemainingSeconds(): Int {
    return try {
        interval - (now() / 1_000 % interval).toInt()
    } catch (e: Throwable) {
        LogManager.log(e.message ?: "null")
        30
    }
}

/**
 * An empty iconUri looks the bitmap up under the key "null"; a cache miss in either case returns
 * null.
 */
fun Account.getIconBitmap(): Bitmap? {
    val cache = CacheDiskUtils.getInstance()
    if (iconUri.toString().isNotEmpty()) {
        cache.getBitmap(iconUri.toString())?.also {
            return it
        }
    } else cache.getBitmap("null")?.also {
        return it
    }
    return null
}

fun Account.createProgressIcon(): Bitmap? {
    // Scaled to 0..30 whatever the interval, so 45 seconds left of 60 gives 22. An interval of 0
    // uses the 30 s step that getRemainingSeconds falls back to.
    val value = getRemainingSeconds() * 30 / (interval.takeIf { it != 0 } ?: 30)
    return SystemIconManager.buildIcon(value, isAlmostExpired())
}

fun Account.isAlmostExpired(): Boolean {
    return getRemainingSeconds() < 7
}

/**
 * Checks run in order: a key failing secretKeyPattern gives dashes, needMask gives stars, and
 * otherwise the code is computed. Any digits other than 8 means six places, an algorithm outside 1
 * to 3 uses HmacSHA1, and the result is zero-padded, so 42 becomes 000042.
 */
fun Account.formatOtpCode(): String {
    if (!secretKey.matches(secretKeyPattern)) {
        return if (digits == 8) "--------" else "------"
    }

    if (needMask) {
        return if (digits == 8) "********" else "******"
    }

    val key = "$secretId$secretKey$algorithm$interval$digits"
    val code = if (totpCache.containsKey(key)) {
        totpCache[key]!!.getTotpPassword(secretKey, now())
    } else {
        val hmacHashFunction = when (algorithm) {
            1 -> HmacHashFunction.HmacSHA1
            2 -> HmacHashFunction.HmacSHA256
            3 -> HmacHashFunction.HmacSHA512
            else -> HmacHashFunction.HmacSHA1
        }

        val googleAuthConfig = GoogleAuthenticatorConfig.GoogleAuthenticatorConfigBuilder()
            .setHmacHashFunction(hmacHashFunction)
            .setCodeDigits(if (digits == 8) 8 else 6)
            .setTimeStepSizeInMillis(TimeUnit.SECONDS.toMillis(interval.toLong()))
            .build()
        totpCache[key] = GoogleAuthenticator(googleAuthConfig)
        totpCache[key]!!.getTotpPassword(secretKey, now())
    }

    val digit = if (digits == 8) 8 else 6
    return String.format("%0${digit}d", code)
}

/**
 * The expiry label shows only when a trial time is set and the user is not VIP, but digits are
 * masked whenever a set trial time has passed, VIP or not.
 */
fun ItemAccountBinding.bindAccountItem(account: Account) {
    val isAlmostExpired = account.isAlmostExpired()
    val isShowExpireTime = account.trialExpireTime != null && !AppSettings.isVip()
    val expireTime = account.trialExpireTime ?: 0L
    val delta = expireTime - BaseResp.time
    // Days round up by adding one to the whole days, so 1.5 days left shows 2. Under a day shows
    // hours and minutes, 90 minutes as 01:30, and no time left shows the over-time text.
    val expireTimeText = if (delta > DateUtils.DAY_IN_MILLIS) {
        stringOf(R.string.use_time_pattern_day, delta / DateUtils.DAY_IN_MILLIS + 1L)
    } else if (delta > 0) {
        stringOf(
            R.string.use_time_pattern,
            String.format("%02d:%02d",
                delta / DateUtils.HOUR_IN_MILLIS,
                delta / DateUtils.MINUTE_IN_MILLIS % 60
            )
        )
    } else stringOf(R.string.over_time)
    val maskDigits = (expireTime != 0L && delta <= 0L) || account.needMask

    tvService.text = account.service
    tvAccount.text = account.account
    ivIcon.loadIcon(account.iconUri)
    layoutDigits.setDigits(account.formatOtpCode(), isAlmostExpired, maskDigits)

    ring.setAlmostExpired(isAlmostExpired)
    ring.max = account.interval
    ring.progress = account.getRemainingSeconds()

    layoutExpireTime.isVisible = isShowExpireTime
    itemTvExpireTime.text = expireTimeText
}

fun ItemAccountEditBinding.bindAccountEditItem(account: Account) {
    tvService.text = account.service
    tvAccount.text = account.account
    ivIcon.loadIcon(account.iconUri)
}

/**
 * Unlike bindAccountItem, masking here follows needMask alone, with no trial check.
 */
fun ItemSearchAccountBinding.bindSearchAccountItem(account: Account) {
    val isAlmostExpired = account.isAlmostExpired()

    val maskDigits = account.needMask

    tvService.text = account.service
    tvAccount.text = account.account
    ivIcon.loadIcon(account.iconUri)
    layoutDigits.setDigits(account.formatOtpCode(), isAlmostExpired, maskDigits)

    ring.setAlmostExpired(isAlmostExpired)
    ring.max = account.interval
    ring.progress = account.getRemainingSeconds()
}
