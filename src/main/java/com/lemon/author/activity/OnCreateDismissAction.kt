/*
 * Dismisses the activity's tip dialog when invoked as a no-argument function.
 */
package com.lemon.author.activity

internal class OnCreateDismissAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.tipDialog.dismiss()
    }
}
