/*
 * Checks code masking, the trial label and VIP state. The masking test saves two accounts on a
 * TestServer, loads them through queryAllAccount and polls the app view model until both arrive;
 * it then expects only the first account's code in the clear. The trial label test binds accounts
 * whose trialExpireTime is offset from BaseResp.time and reads the label. The VIP test stores
 * UserInfo through AppSettings and reads isVip and isLifetime back.
 */
package com.lemon.author.ext

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import api.AccountApi
import com.lemon.author.R
import com.lemon.author.databinding.ItemAccountBinding
import com.lemon.author.http.response.Account
import com.lemon.author.http.response.BaseResp
import com.lemon.author.http.response.UserInfo
import com.lemon.author.vm.AccountViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings
import testutil.TestServer

@RunWith(RobolectricTestRunner::class)
class CoreStateTest {
    private val secret = "JBFHX9CSUMMI2IFV"
    /**
     * Milliseconds in one hour; day is 24 of these, 86,400,000 ms.
     */
    private val hour = 3_600_000L
    private val day = 24 * hour

    @Test
    fun withoutVipOnlyTheFirstAccountShowsItsCode() {
        val server = TestServer.start()
        AppSettings.saveToken(server.tokenFor("wx-mask"))
        runBlocking {
            AccountApi.saveAccount(Account(secretKey = secret, service = "GitHub"))
            AccountApi.saveAccount(Account(secretKey = secret, service = "Google"))
        }
        AccountViewModel().queryAllAccount()
        var list: List<Account>? = null
        // Polls up to 200 times, sleeping 25 ms between tries (about 5 s), running the main looper
        // each time so the posted list update lands.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            list = appViewModel().accountList.value?.takeIf { it.size == 2 } ?: run { Thread.sleep(25); null }
            if (list != null) break
        }
        // Without VIP the first account shows six digits and the second is masked.
        assertTrue(list!![0].formatOtpCode().matches(Regex("\\d{6}")))
        assertEquals("******", list[1].formatOtpCode())
        // an invalid secret shows dashes, masked or not
        assertEquals("------", Account(secretKey = "not-base32!").formatOtpCode())
        // The dash count follows digits: the default gives 6 dashes, digits = 8 gives 8, even with
        // needMask set.
        assertEquals("--------", Account(secretKey = "not-base32!", digits = 8, needMask = true).formatOtpCode())
    }

    @Test
    fun trialLabelShowsDaysHoursOrOverTime() {
        val item = ItemAccountBinding.inflate(LayoutInflater.from(appViewModel().context))
        fun label(leftMs: Long): String {
            // Expiry is set relative to BaseResp.time, so leftMs is the time remaining that the
            // label sees.
            item.bindAccountItem(Account(secretKey = secret, trialExpireTime = BaseResp.time + leftMs))
            return item.itemTvExpireTime.text.toString()
        }
        // 36 hours left shows 2 days, so a partial day counts as a whole one.
        assertEquals(stringOf(R.string.use_time_pattern_day, 2L), label(day + 12 * hour))
        // 90 min 30 s shows "01:30", hours and minutes with the seconds dropped.
        assertEquals(stringOf(R.string.use_time_pattern, "01:30"), label(90 * 60_000L + 30_000L))
        // An expiry already past shows the over-time text.
        assertEquals(stringOf(R.string.over_time), label(-1_000L))
        assertEquals(View.VISIBLE, item.layoutExpireTime.visibility)
    }

    @Test
    fun vipAndLifetimeComeFromTheStoredUserInfo() {
        assertFalse(AppSettings.isVip())
        // LIFE_TIME counts as VIP and lifetime with no expiry time set.
        AppSettings.saveUserInfo(UserInfo(userId = "u1", subscribeType = "LIFE_TIME"))
        assertTrue(AppSettings.isVip() && AppSettings.isLifetime())
        AppSettings.saveUserInfo(UserInfo(userId = "u1", subscribeType = "YEAR", subscribeExpireTime = now() + day))
        assertTrue(AppSettings.isVip())
        assertFalse(AppSettings.isLifetime())
        // A YEAR subscription whose expiry is a day in the past is no longer VIP.
        AppSettings.saveUserInfo(UserInfo(userId = "u1", subscribeType = "YEAR", subscribeExpireTime = now() - day))
        assertFalse(AppSettings.isVip())
    }
}
