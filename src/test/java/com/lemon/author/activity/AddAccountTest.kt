/*
 * These tests cover adding an account: parsing an otpauth URI and computing its code, decoding a
 * QR code from a picked image, the alert for an image without one, and saving by hand with and
 * without a valid secret.
 */
package com.lemon.author.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lemon.author.R
import com.lemon.author.dialog.SelectorDialog
import com.lemon.author.dialog.SimpleAlertDialog
import com.lemon.author.dialog.SuccessDialog
import com.lemon.author.ext.formatOtpCode
import com.lemon.author.ext.toOtpAccount
import com.lemon.author.http.response.Account
import com.lemon.author.http.response.BaseResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testutil.TestServer
import testutil.awaitMain
import testutil.loginWithAccounts
import testutil.shownText
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AddAccountTest {
    // RFC 6238's SHA256 seed; with a 60 s period, T = 90 s is counter 1, whose 8-digit code is 46119246
    private val seed = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZA===="
    /**
     * The query gives SHA256, 8 digits and a 60 s period; the label's prefix before the colon
     * becomes the service.
     */
    private val uri = "otpauth://totp/ACME:alice@example.com?secret=$seed&issuer=ACME&algorithm=SHA256&digits=8&period=60"

    @After
    fun resetClock() {
        // offsetTime is global, so a shifted clock would leak into later tests.
        BaseResp.offsetTime = 0L
    }

    @Test
    fun otpauthUriBecomesTheAccountAndItsCode() {
        val account = uri.toOtpAccount()!!
        // algorithm 2 is SHA256, and every field not set here keeps its default.
        assertEquals(Account(secretKey = seed, service = "ACME", account = "alice@example.com", digits = 8, algorithm = 2, interval = 60), account)
        // BaseResp.time now reads just past 90 000 ms, inside counter 1 (60 to 120 s) for the next
        // 30 s.
        BaseResp.offsetTime = System.currentTimeMillis() - 90_000L
        assertEquals("46119246", account.formatOtpCode())
    }

    /** Picks [image] through the main screen's "QR code from an image" entry. */
    private fun pickImage(main: MainActivity, image: Bitmap) {
        // The image is written to a file so it can be handed back as the picker's data Uri.
        val file = File(main.cacheDir, "pick.png").apply { outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The add button opens a SelectorDialog, and item 1 is chosen.
        main.binding.ivAdd.performClick()
        (ShadowDialog.getLatestDialog() as SelectorDialog).itemClickListener!!(1)
        // This takes the picker intent the activity started and answers it as if the user chose
        // the file.
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aQrImageIsDecodedAndTheAccountAdded() {
        loginWithAccounts()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val matrix = QRCodeWriter().encode(uri, BarcodeFormat.QR_CODE, 300, 300)
        val qr = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // BitMatrix true cells become black pixels, giving a plain 300 × 300 QR picture.
        for (x in 0 until 300) for (y in 0 until 300) qr.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        pickImage(main, qr)
        // The add runs asynchronously, so the test waits on the main looper until the account
        // appears.
        awaitMain("account added") { main.mAccountList.any { it.service == "ACME" } }
        // single() also checks that exactly one account came from the image.
        val saved = main.mAccountList.single()
        assertEquals(listOf(seed, "alice@example.com", 2, 8, 60), listOf(saved.secretKey, saved.account, saved.algorithm, saved.digits, saved.interval))
        assertTrue((ShadowDialog.getLatestDialog() as SuccessDialog).isShowing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anImageWithoutAQrCodeShowsTheAlert() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // An all-white 200 × 200 bitmap holds no QR code.
        pickImage(main, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        val alert = ShadowDialog.getLatestDialog() as SimpleAlertDialog
        assertTrue(alert.isShowing)
        assertEquals(main.getString(R.string.no_qr_code_found), alert.message)
    }

    /**
     * The helper fills the account detail form and taps save; when an icon is given, it is first
     * returned from the icon picker as its KEY_ICON_URI extra.
     */
    private fun saveByHand(secret: String, icon: String? = null): AccountDetailActivity {
        val detail = Robolectric.buildActivity(AccountDetailActivity::class.java).setup().get()
        if (icon != null) {
            detail.binding.ivIcon.performClick()
            val pick = shadowOf(detail).nextStartedActivityForResult.intent
            shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra(SystemIconActivity.KEY_ICON_URI, icon))
        }
        detail.binding.etService.setText("Dropbox")
        detail.binding.etAccount.setText("carol")
        detail.binding.etSecret.setText(secret)
        detail.binding.tvSave.performClick()
        return detail
    }

    @Test
    fun aManualSaveWithAnInvalidSecretToastsAndSendsNothing() {
        val server = loginWithAccounts()
        // The space and '!' are outside the Base32 alphabet.
        saveByHand("not a key!")
        awaitMain("toast") { ShadowToast.getLatestToast() != null }
        // ToastUtils shows its text in its own view
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wrong_secrect_key), ShadowToast.getLatestToast().view!!.shownText())
        // null means no save request reached the server.
        assertNull(server.lastRequest("secret/save"))
    }

    @Test
    fun aValidManualSaveAppearsOnTheMainScreen() {
        val server = loginWithAccounts()
        // The main screen is built before the save so that it is alive to show the new account.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val detail = saveByHand("JBSWY3DPEHPK3PXP", "file:///android_asset/icon/Dropbox.png")
        awaitMain("saved account listed") { main.mAccountList.any { it.account == "carol" } }
        // A successful save closes the detail screen.
        assertTrue(detail.isFinishing)
        // the built-in icon was uploaded, so the account carries the server's URL
        assertTrue(main.mAccountList.single().iconUri.toString().startsWith(server.baseUrl))
    }
}
