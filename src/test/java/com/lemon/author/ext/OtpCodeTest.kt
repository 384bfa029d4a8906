package com.lemon.author.ext

import com.lemon.author.http.response.Account
import com.lemon.author.http.response.BaseResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TOTP codes and the countdown, on the app's clock (now() = server-corrected time). */
@RunWith(RobolectricTestRunner::class)
class OtpCodeTest {

    /** Sets the app clock to [ms] (now() = device time - offsetTime). */
    private fun setNow(ms: Long) {
        BaseResp.offsetTime = System.currentTimeMillis() - ms
    }

    @After
    fun resetClock() {
        BaseResp.offsetTime = 0L
    }

    // RFC 6238 appendix B: seeds (base32) and the 8-digit codes at T = 59, 1111111109, 2000000000 s.
    private val seeds = mapOf(
        1 to "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ",
        2 to "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZA====",
        3 to "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ" +
            "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNA=",
    )
    private val vectors = mapOf(
        59L to listOf("94287082", "46119246", "90693936"),
        1111111109L to listOf("07081804", "68084774", "25091201"),
        2000000000L to listOf("69279037", "90698825", "38618901"),
    )

    @Test
    fun formatOtpCodeMatchesRfc6238AtSixAndEightDigits() {
        vectors.forEach { (seconds, codes) ->
            // the middle of the same 30 s step, so the test's own running time does not matter
            setNow((seconds / 30 * 30 + 15) * 1000)
            codes.forEachIndexed { i, code ->
                val algorithm = i + 1
                val account = Account(secretId = "rfc", secretKey = seeds.getValue(algorithm), algorithm = algorithm)
                assertEquals("SHA$algorithm 8 digits at $seconds", code, account.copy(digits = 8).formatOtpCode())
                assertEquals("SHA$algorithm 6 digits at $seconds", code.takeLast(6), account.copy(digits = 6).formatOtpCode())
            }
        }
    }

    @Test
    fun remainingSecondsCountDownWithinTheStep() {
        setNow(65_100)
        assertEquals(25, Account(interval = 30).getRemainingSeconds())
        assertEquals(55, Account(interval = 60).getRemainingSeconds())
        setNow(90_100)
        assertEquals(30, Account(interval = 30).getRemainingSeconds())
    }
}
