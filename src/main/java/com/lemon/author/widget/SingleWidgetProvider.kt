/*
 * The provider builds the one-account widget from the first entry of the shared widget list, or
 * the empty view, and then starts the shared redraw loop.
 */
package com.lemon.author.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import com.lemon.author.R
import com.lemon.author.widget.AccountWidgets.openAppOnClick
import com.lemon.author.widget.AccountWidgets.showAccount
import com.lemon.author.widget.AccountWidgets.showEmpty

/** Home-screen widget with one account (widget_single). */
class SingleWidgetProvider : AppWidgetProvider() {

    companion object {
        fun views(context: Context): RemoteViews = RemoteViews(context.packageName, R.layout.widget_single).apply {
            // This is the first account switched on for the widget, or the first account overall
            // when none is switched on.
            val account = AccountWidgets.accounts().firstOrNull()
            showEmpty(account == null)
            account?.let {
                // The account name goes into widget_tv_email.
                showAccount(it, R.id.widget_iv, R.id.widget_iv_ring, R.id.widget_tv_service, R.id.widget_tv_email,
                    R.id.widget_code, R.id.widget_tv_time)
            }
            openAppOnClick(context)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, views(context)) }
        // The same loop as the three-row widget, so either kind keeps both current.
        AccountWidgets.startTicking(context)
    }
}
