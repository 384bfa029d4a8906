package testutil

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.AccountApi
import com.lemon.author.http.response.Account
import kotlinx.coroutines.runBlocking
import server.StubServer
import settings.AppSettings

/** Starts the stand-in, logs a user in and saves [accounts] for them; [vip] buys a lifetime plan first. */
fun loginWithAccounts(vararg accounts: Account, vip: Boolean = false): StubServer = TestServer.start().also { server ->
    AppSettings.saveToken(server.tokenFor("wx-${System.nanoTime()}"))
    runBlocking {
        if (vip) server.markPaid(AccountApi.createOrder("vip_lifetime", "WECHAT").data.orderNo)
        AppSettings.saveUserInfo(AccountApi.queryUserInfo().data)
        accounts.forEach { AccountApi.saveAccount(it) }
    }
}

/** The text a user sees in this view: its shown TextViews, in order. */
fun View.shownText(): String = when {
    visibility != View.VISIBLE -> ""
    this is TextView -> text.toString()
    this is ViewGroup -> (0 until childCount).joinToString("") { getChildAt(it).shownText() }
    else -> ""
}
