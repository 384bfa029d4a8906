/*
 * Drives the subscription page against TestServer on a taller screen, so that every product row is
 * laid out. openSubscribe stores a token and waits until the adapter holds, and then lays out, one
 * row per server product. subscribe picks the payment option under layout_ali, ticks the
 * read-before box, submits, and waits for the first order-status poll, whose query carries the
 * order number. The tests then leave the order unpaid and watch polling continue, or mark it paid
 * on the server and expect VIP status, a closed page and unmasked codes.
 */
package com.lemon.author.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.AccountApi
import com.lemon.author.R
import com.lemon.author.ext.appViewModel
import com.lemon.author.ext.formatOtpCode
import com.lemon.author.http.response.Account
import com.lemon.author.vm.AccountViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.AppSettings
import testutil.TestServer
import testutil.awaitMain

/** A taller screen, so every product row is laid out. */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class SubscribeTest {
    private val server = TestServer.start()

    private fun openSubscribe(user: String): SubscribeWXActivity {
        AppSettings.saveToken(server.tokenFor(user))
        val page = Robolectric.buildActivity(SubscribeWXActivity::class.java).setup().get()
        // Item count and laid-out children are awaited separately because the data arrives before
        // the rows are laid out.
        awaitMain("products") { page.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == server.products.size }
        awaitMain("product rows") { page.findViewById<RecyclerView>(R.id.rv).childCount == server.products.size }
        return page
    }

    /** Subscribes with Alipay, whose stand-in answers unpaid; returns the order number being polled. */
    private fun subscribe(page: SubscribeWXActivity): String {
        page.findViewById<View>(R.id.layout_ali).performClick()
        page.findViewById<View>(R.id.tv_read_before).performClick()
        page.findViewById<View>(R.id.tv_subscribe).performClick()
        awaitMain("status polling") { server.lastRequest("order/status") != null }
        // Takes the order number from the poll query, for example "orderNo=A1" gives "A1";
        // substringAfter returns the whole query if the key is missing.
        return server.lastRequest("order/status")!!.query.substringAfter("orderNo=")
    }

    @Test
    fun productListShowsTheServersProducts() {
        val rv = openSubscribe("wx-code-products").findViewById<RecyclerView>(R.id.rv)
        val titles = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(server.products.map { it["title"].asString }, titles)
        // The second product's price is shown with two decimals.
        assertEquals("68.00", rv.getChildAt(1).findViewById<TextView>(R.id.tv_price).text.toString())
    }

    @Test
    fun unpaidOrderLeavesTheUserWithoutVip() {
        val page = openSubscribe("wx-code-unpaid")
        subscribe(page)
        val polls = server.requests.size
        // More than two further requests after the baseline show that polling goes on while the
        // order stays unpaid.
        awaitMain("more polling") { server.requests.size > polls + 2 }
        assertFalse(AppSettings.isVip())
        assertFalse(page.isFinishing)
    }

    @Test
    fun paidOrderMakesTheUserVipAndUnmasksAllCodes() {
        AppSettings.saveToken(server.tokenFor("wx-code-paid"))
        // Two accounts are saved before subscribing so that masking can be seen on the second one.
        runBlocking { listOf("GitHub", "Google").forEach { AccountApi.saveAccount(Account(secretKey = "JBFHX9CSUMMI2IFV", service = it)) } }
        AccountViewModel().queryAllAccount()
        awaitMain("accounts") { appViewModel().accountList.value?.size == 2 }
        // Without VIP the second account's code is masked with six asterisks.
        assertEquals("******", appViewModel().accountList.value!![1].formatOtpCode())

        val page = openSubscribe("wx-code-paid")
        // Marking the order number from the poll as paid lets the next status poll succeed.
        server.markPaid(subscribe(page))
        awaitMain("paid") { page.isFinishing }
        assertTrue(AppSettings.isVip())
        // After payment every account's code becomes six digits, the masked one included.
        awaitMain("unmasked") { appViewModel().accountList.value!!.all { it.formatOtpCode().matches(Regex("\\d{6}")) } }
    }
}
