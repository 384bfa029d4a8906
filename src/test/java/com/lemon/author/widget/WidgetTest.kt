/*
 * Renders the single-account home-screen widget through Robolectric's app widget shadow.
 * singleWidget creates a SingleWidgetProvider instance with widget_single and returns its view,
 * after the test has stored accounts in AppSettings. With accounts stored, the first account's
 * current code and service appear. With none, the empty image shows and the content is hidden.
 */
package com.lemon.author.widget

import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import com.lemon.author.R
import com.lemon.author.http.response.Account
import com.warrenstrange.googleauth.GoogleAuthenticator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.AppSettings

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))

    private fun singleWidget(): View =
        widgets.getViewFor(widgets.createWidget(SingleWidgetProvider::class.java, R.layout.widget_single))

    @Test
    fun singleWidgetShowsTheFirstAccountsCurrentCode() {
        // Accounts are saved before the widget is created, because the provider fills the view
        // when the widget is made.
        AppSettings.saveAccounts(listOf(
            Account(secretId = "1", secretKey = "JBFHX9CSUMMI2IFV", service = "GitHub"),
            Account(secretId = "2", secretKey = "GEZDGNBVGY3TQOJQ", service = "Google"),
        ))
        val view = singleWidget()
        // getTotpPassword without a time argument uses the current time, and "%06d" restores any
        // leading zeros the widget displays.
        val code = "%06d".format(GoogleAuthenticator().getTotpPassword("JBFHX9CSUMMI2IFV"))
        assertEquals(code, view.findViewById<TextView>(R.id.widget_code).text.toString())
        assertEquals("GitHub", view.findViewById<TextView>(R.id.widget_tv_service).text.toString())
    }

    @Test
    fun withoutAccountsItShowsTheEmptyImage() {
        AppSettings.saveAccounts(emptyList())
        val view = singleWidget()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.widget_iv_empty).visibility)
        // The content is GONE rather than INVISIBLE, so it takes no space beside the empty image.
        assertEquals(View.GONE, view.findViewById<View>(R.id.widget_content).visibility)
    }
}
