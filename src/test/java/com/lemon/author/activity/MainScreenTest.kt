/*
 * Walks the first-launch flow and the main account list against TestServer, which setUp starts
 * before each test. firstStart launches LaunchActivity, waits out the privacy dialog's delay, and
 * returns the activity together with the dialog. The agree path follows the started intents from
 * launch to guide to main, and the disagree path checks that nothing starts. mainWithTwoAccounts
 * logs in with two accounts and waits until the second row is bound. The tests then read rows
 * through their ItemAccountBinding, compare codes with GoogleAuthenticator at now(), delete rows
 * from the long-press popup, and copy a code by tapping a row.
 */
package com.lemon.author.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import app.adapter.BindingAdapter.BindingViewHolder
import com.lemon.author.R
import com.lemon.author.databinding.ItemAccountBinding
import com.lemon.author.dialog.PrivacyDialog
import com.lemon.author.ext.now
import com.lemon.author.http.response.Account
import com.warrenstrange.googleauth.GoogleAuthenticator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import settings.AppSettings
import testutil.TestServer
import testutil.awaitMain
import testutil.loginWithAccounts
import testutil.shownText
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Fixtures feed both the server login and the expected codes, so one secret drives both sides
     * of each comparison.
     */
    private val github = Account(secretKey = "JBFHX9CSUMMI2IFV", service = "GitHub", account = "alice")
    private val google = Account(secretKey = "KRSXG5CTMVRXEZLU", service = "Google", account = "bob")

    @Before
    fun setUp() {
        TestServer.start()
    }

    private fun firstStart(): Pair<LaunchActivity, PrivacyDialog> {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // The privacy dialog is posted with a delay on the main looper; idling 1100 ms runs it
        // before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertTrue(dialog.isShowing)
        return launch to dialog
    }

    @Test
    fun agreeLeadsThroughTheGuideToTheMainScreen() {
        val (launch, dialog) = firstStart()
        dialog.binding.tvAgree.performClick()
        assertTrue(AppSettings.isPrivacyAgreed())
        assertTrue(launch.isFinishing)
        val guideIntent = shadowOf(launch).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, guideIntent.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, guideIntent).setup().get()
        val titles = guide.resources.getStringArray(R.array.guide_titles)
        assertEquals(titles[0], guide.binding.tvGuideTitle.text)
        guide.binding.tvContinue.performClick()
        assertEquals(titles[1], guide.binding.tvGuideTitle.text)
        // After one click shows titles[1], titles.size - 1 more clicks pass through the remaining
        // pages and one step beyond the last page. With 3 titles: 1 click, then 2 more, and the
        // last click starts MainActivity.
        repeat(titles.size - 1) { guide.binding.tvContinue.performClick() }
        val mainIntent = shadowOf(guide).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
        // Builds MainActivity from the started intent; the test only needs its setup to finish.
        Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup()
    }

    @Test
    fun disagreeClosesTheApp() {
        val (launch, dialog) = firstStart()
        dialog.binding.tvDisagree.performClick()
        assertTrue(launch.isFinishing)
        assertFalse(AppSettings.isPrivacyAgreed())
        assertNull(shadowOf(launch).nextStartedActivity)
    }

    private fun mainWithTwoAccounts(): MainActivity {
        loginWithAccounts(github, google, vip = true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A bound holder at position 1 means both rows exist, because positions start at 0.
        awaitMain("two rows") { main.binding.rv.findViewHolderForAdapterPosition(1) != null }
        return main
    }

    /**
     * The cast fails if the position is not laid out, so callers wait through mainWithTwoAccounts
     * first.
     */
    private fun row(main: MainActivity, position: Int) =
        (main.binding.rv.findViewHolderForAdapterPosition(position) as BindingViewHolder<*>).binding as ItemAccountBinding

    @Test
    fun mainListsTheAccountsWithTheirCurrentCodes() {
        val main = mainWithTwoAccounts()
        listOf(github, google).forEachIndexed { i, account ->
            val row = row(main, i)
            assertEquals(account.service, row.tvService.text)
            // "%06d" keeps leading zeros, so a code of 42 is compared as "000042", matching the
            // six-digit display.
            val code = "%06d".format(GoogleAuthenticator().getTotpPassword(account.secretKey, now()))
            assertEquals(code, row.layoutDigits.shownText())
        }
    }

    @Test
    fun deleteRemovesARowAndTheLastLeavesTheEmptyState() {
        val main = mainWithTwoAccounts()
        repeat(2) { n ->
            main.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.row_delete).performClick()
            // The first pass waits for 1 account and the second for 0 (1 - n with n = 0 and 1).
            awaitMain("row deleted") { main.mAccountList.size == 1 - n }
        }
        // Once the list is empty the RecyclerView's adapter is swapped for emptyAdapter.
        assertSame(main.emptyAdapter, main.binding.rv.adapter)
        assertTrue(TestServer.server.lastRequest("secret/delete") != null)
    }

    @Test
    fun tappingARowCopiesItsCode() {
        val main = mainWithTwoAccounts()
        main.binding.rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The tap must have put a clip on the clipboard; the !! fails the test otherwise.
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        val code = "%06d".format(GoogleAuthenticator().getTotpPassword(google.secretKey, now()))
        assertEquals(code, clip.getItemAt(0).text.toString())
        // 50 ms of looper time lets the row show its copied indicator.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(View.VISIBLE, row(main, 1).tvCopy.visibility)
    }
}
