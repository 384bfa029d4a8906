/*
 * Fills the activity's shared alert dialog with the tips title, the no-QR-code-found message and
 * OK text before showing it, so it never displays stale text.
 */
package com.lemon.author.activity

import com.lemon.author.R

internal class ShowNoQrAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.alertDialog.title = activity.getString(R.string.tips)
        activity.alertDialog.message = activity.getString(R.string.no_qr_code_found)
        activity.alertDialog.confirmText = activity.getString(R.string.ok)
        activity.alertDialog.show()
    }
}
