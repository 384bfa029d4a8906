package com.lemon.author.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import com.lemon.author.R
import com.lemon.author.activity.LaunchActivity
import com.lemon.author.ext.createProgressIcon
import com.lemon.author.ext.formatOtpCode
import com.lemon.author.ext.getIconBitmap
import com.lemon.author.ext.getRemainingSeconds
import com.lemon.author.ext.now
import com.lemon.author.http.response.Account
import settings.AppSettings

/**
 * What both home-screen widgets share: which accounts they show (those switched on for the widget
 * on the account screen, else the list in order), one account's views, and a once-a-second redraw
 * while any widget is on the home screen.
 */
internal object AccountWidgets {
    private val handler = Handler(Looper.getMainLooper())
    private var appContext: Context? = null
    private val tick = object : Runnable {
        override fun run() {
            val context = appContext ?: return
            if (updateAll(context)) handler.postDelayed(this, 1000L) else appContext = null
        }
    }

    fun accounts(): List<Account> = AppSettings.getAccounts().let { all -> all.filter { it.widget }.ifEmpty { all } }

    /** The views shown when the accounts list is empty, or the content when it is not. */
    fun RemoteViews.showEmpty(empty: Boolean) {
        setViewVisibility(R.id.widget_content, if (empty) View.GONE else View.VISIBLE)
        setViewVisibility(R.id.widget_iv_empty, if (empty) View.VISIBLE else View.GONE)
    }

    /** Icon, service, account, the current code and the countdown ring of one account. */
    fun RemoteViews.showAccount(account: Account, icon: Int, ring: Int, service: Int, name: Int, code: Int, time: Int) {
        val bitmap = account.getIconBitmap()
        if (bitmap != null) setImageViewBitmap(icon, bitmap) else setImageViewResource(icon, R.drawable.ic_placeholder)
        account.createProgressIcon()?.let { setImageViewBitmap(ring, it) }
        setTextViewText(service, account.service)
        setTextViewText(name, account.account)
        // A trial that is over masks the code, as on the main list.
        val trialOver = account.trialExpireTime?.let { it != 0L && it <= now() } == true
        setTextViewText(code, if (trialOver) "*".repeat(if (account.digits == 8) 8 else 6) else account.formatOtpCode())
        setTextViewText(time, account.getRemainingSeconds().toString())
    }

    /** A tap on the widget opens the app. */
    fun RemoteViews.openAppOnClick(context: Context) {
        val intent = Intent(context, LaunchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
    }

    /** Redraws every widget of both kinds; true while there is any. */
    fun updateAll(context: Context): Boolean {
        val manager = AppWidgetManager.getInstance(context)
        val single = manager.getAppWidgetIds(ComponentName(context, SingleWidgetProvider::class.java))
        val more = manager.getAppWidgetIds(ComponentName(context, MoreWidgetProvider::class.java))
        single.forEach { manager.updateAppWidget(it, SingleWidgetProvider.views(context)) }
        more.forEach { manager.updateAppWidget(it, MoreWidgetProvider.views(context)) }
        return single.isNotEmpty() || more.isNotEmpty()
    }

    /** Keeps the codes and rings current while widgets are shown. */
    fun startTicking(context: Context) {
        appContext = context.applicationContext
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000L)
    }
}
