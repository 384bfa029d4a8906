/*
 * The provider builds one RemoteViews for the three-row widget from the shared widget account list
 * and sends it to each widget id. After that, AccountWidgets keeps redrawing it every second.
 */
package com.lemon.author.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.lemon.author.R
import com.lemon.author.widget.AccountWidgets.openAppOnClick
import com.lemon.author.widget.AccountWidgets.showAccount
import com.lemon.author.widget.AccountWidgets.showEmpty

/** Home-screen widget with up to three accounts (widget_more). */
class MoreWidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * Each array holds, in order, a row's container, icon, ring, service, account, code and
         * time ids; indices 1 to 6 match showAccount's parameters.
         */
        private val rows = listOf(
            intArrayOf(R.id.widget_layout_1, R.id.widget_iv_icon_1, R.id.widget_iv_ring_1, R.id.widget_tv_service_1,
                R.id.widget_tv_account_1, R.id.widget_tv_code_1, R.id.widget_tv_time_1),
            intArrayOf(R.id.widget_layout_2, R.id.widget_iv_icon_2, R.id.widget_iv_ring_2, R.id.widget_tv_service_2,
                R.id.widget_tv_account_2, R.id.widget_tv_code_2, R.id.widget_tv_time_2),
            intArrayOf(R.id.widget_layout_3, R.id.widget_iv_icon_3, R.id.widget_iv_ring_3, R.id.widget_tv_service_3,
                R.id.widget_tv_account_3, R.id.widget_tv_code_3, R.id.widget_tv_time_3),
        )

        fun views(context: Context): RemoteViews = RemoteViews(context.packageName, R.layout.widget_more).apply {
            // No more accounts than there are rows are used, so a fourth widget account is not
            // shown.
            val accounts = AccountWidgets.accounts().take(rows.size)
            showEmpty(accounts.isEmpty())
            rows.forEachIndexed { index, ids ->
                val account = accounts.getOrNull(index)
                // INVISIBLE keeps a missing row's space. With two accounts, row 3 stays blank but
                // the layout does not shift; with none, all three rows are hidden and showEmpty
                // has already swapped in the empty view.
                setViewVisibility(ids[0], if (account == null) View.INVISIBLE else View.VISIBLE)
                account?.let { showAccount(it, ids[1], ids[2], ids[3], ids[4], ids[5], ids[6]) }
            }
            openAppOnClick(context)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, views(context)) }
        // This restarts the shared one-second loop, which stops once no widget of either kind is
        // left.
        AccountWidgets.startTicking(context)
    }
}
