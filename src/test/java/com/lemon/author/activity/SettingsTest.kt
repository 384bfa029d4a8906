/*
 * Exercises the settings screens against a TestServer started for each test instance. Login and
 * logout go through a fake login helper. Deleting the user account needs a typed confirmation
 * phrase. The recently deleted list offers a restore, and the tests also cover FAQ and guide
 * navigation, the about page's web view and the text highlight helpers. Tokens come from
 * server.tokenFor with a distinct code string per test. Each next screen is built from
 * shadowOf(...).nextStartedActivity so the real intent and its extras are used.
 */
package com.lemon.author.activity

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.AccountApi
import app.adapter.RecentlyDeletedAdapter
import com.lemon.author.R
import com.lemon.author.dialog.AlertWithButtonDialog
import com.lemon.author.dialog.DeleteAccountConfirmAgainDialog
import com.lemon.author.dialog.SelectorDialog
import com.lemon.author.ext.appViewModel
import com.lemon.author.ext.highlightText
import com.lemon.author.ext.restoreOriginalText
import com.lemon.author.ext.saveOriginalText
import com.lemon.author.http.response.Account
import com.lemon.author.layout.SettingMenuLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import settings.AppSettings
import testutil.FakeWeChat
import testutil.TestServer
import testutil.awaitMain

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = TestServer.start()

    /**
     * Reads a settings row's title through SettingMenuLayout's binding; tests compare it with the
     * login and logout strings.
     */
    private fun Activity.rowTitle(id: Int) = findViewById<SettingMenuLayout>(id).binding.layoutTvTitle.text.toString()

    @Test
    fun weChatLoginSavesTheTokenAndLogoutTurnsTheRowBack() {
        // The fake must be installed before the login screen opens, so that its request is caught
        // and answerLogin can complete it.
        FakeWeChat.install()
        val settings = buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(settings.getString(R.string.login), settings.rowTitle(R.id.menu_login))
        settings.findViewById<View>(R.id.menu_login).performClick()
        val login = buildActivity(WXLoginActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        login.findViewById<View>(R.id.iv_checked).performClick()
        login.findViewById<View>(R.id.tv_wx_login).performClick()
        // Delivers the login code; the server maps the same code to the token checked two lines
        // below.
        FakeWeChat.answerLogin("wx-code-login")
        awaitMain("login") { login.isFinishing }
        assertEquals(server.tokenFor("wx-code-login"), AppSettings.token())
        assertEquals(settings.getString(R.string.logout), settings.rowTitle(R.id.menu_login))

        settings.findViewById<View>(R.id.menu_login).performClick()
        // Logout finishes asynchronously, so the row title is polled rather than read at once.
        awaitMain("logout") { settings.rowTitle(R.id.menu_login) == settings.getString(R.string.login) }
        assertFalse(AppSettings.isLoggedIn())
    }

    @Test
    fun deletingTheUserAccountNeedsTheExactPhrase() {
        AppSettings.saveToken(server.tokenFor("wx-code-revoke"))
        val settings = buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.menu_delete_account).performClick()
        (ShadowDialog.getLatestDialog() as AlertWithButtonDialog).binding.tvConfirm.performClick()
        // The second confirmation dialog appears only after the first dialog's confirm is tapped.
        val confirm = ShadowDialog.getLatestDialog() as DeleteAccountConfirmAgainDialog
        confirm.binding.etInput.setText("我确认删除")
        confirm.binding.tvConfirm.performClick()
        // A phrase that differs from the required one only shows this error toast, read from the
        // toast's message view, and the user stays logged in.
        awaitMain("toast") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text == "输入内容有误" }
        assertTrue(AppSettings.isLoggedIn())

        confirm.binding.etInput.setText("我确认永久删除账户")
        confirm.binding.tvConfirm.performClick()
        // The exact phrase sends the revoke request, after which the stored login is gone.
        awaitMain("revoke") { !AppSettings.isLoggedIn() }
        assertNotNull(server.lastRequest("user/revoke"))
        // Every dialog opened on the way must be closed by the end.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun deletedAccountShowsItsDaysLeftAndRestoreBringsItBack() {
        AppSettings.saveToken(server.tokenFor("wx-code-deleted"))
        // Saves an account and deletes it through the API so that the server lists it as recently
        // deleted; saved keeps its secretId for the restore check.
        val saved = runBlocking {
            AccountApi.saveAccount(Account(secretKey = "JBFHX9CSUMMI2IFV", service = "GitHub")).data
                .also { AccountApi.deleteAccount(it.secretId, false) }
        }
        val rv = buildActivity(RecentlyDeleteActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rv)
        // Waits for both the adapter item and a laid-out row, since the row view is read next.
        awaitMain("deleted list") { (rv.adapter as RecentlyDeletedAdapter).items.size == 1 && rv.childCount == 1 }
        val row = rv.getChildAt(0)
        // A freshly deleted account shows 30 days left.
        assertEquals("30 Days", row.findViewById<TextView>(R.id.tv_time).text.toString())

        row.performClick()
        (ShadowDialog.getLatestDialog() as SelectorDialog).itemClickListener!!.invoke(0)
        // Choosing option 0 of the selector restores the account; the wait ends once the app's
        // list holds the same secretId.
        awaitMain("restored") { appViewModel().accountList.value.orEmpty().any { it.secretId == saved.secretId } }
    }

    @Test
    fun faqRowOpensTheFaqListAndGuideRowTheGuides() {
        val settings = buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.menu_faq).performClick()
        val faq = buildActivity(FaqActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val questions = faq.resources.getStringArray(R.array.faq_questions)
        // The FAQ list has one item per entry in the faq_questions array.
        assertEquals(questions.size, faq.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)

        settings.findViewById<View>(R.id.menu_faq_guide).performClick()
        assertEquals(FAQGuideActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutPageOpensItsDocumentWithoutPlainHttpParts() {
        val about = buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.menu_user).performClick()
        val web = buildActivity(WebViewActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        val wv = web.findViewById<WebView>(R.id.wv)
        assertEquals("https://docs.example/doc/user-agreement", shadowOf(wv).lastLoadedUrl)
        // Mixed content is never allowed, so plain-http parts of the document are not loaded in
        // the HTTPS page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, wv.settings.mixedContentMode)
    }

    @Test
    fun highlightingAPhraseTheTextLacksLeavesTheText() {
        val title = TextView(appViewModel().context).apply { text = "注销账户" }
        // The highlighted phrase does not occur in the title, and restoreOriginalText still
        // returns exactly the saved text.
        title.saveOriginalText().highlightText("（永久删除 谨慎操作）", Color.RED).restoreOriginalText()
        assertEquals("注销账户", title.text.toString())
    }
}
