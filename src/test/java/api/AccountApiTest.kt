/*
 * These tests run the API layer against the test server started fresh for each test, and check
 * what reaches the wire and how server errors come back.
 */
package api

import com.lemon.author.http.exception.ApiException
import com.lemon.author.http.response.Account
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import settings.AppSettings
import testutil.TestServer

@RunWith(RobolectricTestRunner::class)
class AccountApiTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The returned server records requests and can be told to fail them.
        server = TestServer.start()
    }

    @Test
    fun saveThenListGoesEncryptedOverTheWire() = runBlocking<Unit> {
        AccountApi.saveAccount(Account(secretKey = "JBFHX9CSUMMI2IFV", service = "GitHub", account = "alice"))
        AccountApi.saveAccount(Account(secretKey = "KRSXG5CTMVRXEZLU", service = "Google", account = "bob", digits = 8))

        // Both saves come back in the order saved, with their plain secrets and a secretId each.
        val list = AccountApi.queryAllAccount().data
        assertEquals(listOf("GitHub", "Google"), list.map { it.service })
        assertEquals(listOf("JBFHX9CSUMMI2IFV", "KRSXG5CTMVRXEZLU"), list.map { it.secretKey })
        assertEquals(8, list[1].digits)
        assertTrue(list.all { it.secretId.isNotEmpty() })

        // lastRequest keeps the most recent save, the Google one, so its secret and service must
        // not appear in the body.
        val wire = server.lastRequest("/auth/api/v1/secret/save")!!
        assertFalse(wire.header("X-EncryptionKey").isNullOrEmpty())
        assertFalse(wire.body.contains("KRSXG5CTMVRXEZLU"))
        assertFalse(wire.body.contains("Google"))
    }

    @Test
    fun retOtherThanOneBecomesApiExceptionWithTheServersCodeAndMessage() {
        // The code and message come from the server's error answer for an unknown id.
        val e = assertThrows(ApiException::class.java) { runBlocking { AccountApi.restore("no-such-secret") } }
        assertEquals("SECRET_NOT_FOUND", e.code)
        assertEquals("账号不存在", e.message)
    }

    @Test
    fun http5xxBecomesCodeErrorServer() {
        // Only the next request fails, so a 500 reaches the user info query.
        server.failNextRequest(500)
        val e = assertThrows(ApiException::class.java) { runBlocking { AccountApi.queryUserInfo() } }
        assertEquals("CODE_ERROR_SERVER", e.code)
    }

    @Test
    fun xTokenIsSentOnceLoggedInAndNotBefore() = runBlocking<Unit> {
        // The first query runs before any token is saved, so no X-Token header is sent.
        AccountApi.queryUserInfo()
        assertNull(server.lastRequest("/user/info")!!.header("X-Token"))

        val token = AccountApi.wxLogin("wx-code-1").data
        // Saving the token is what makes the next query carry it.
        AppSettings.saveToken(token)
        AccountApi.queryUserInfo()
        assertEquals(token, server.lastRequest("/user/info")!!.header("X-Token"))
    }
}
