/*
 * Shows the activity's tip dialog when invoked as a no-argument function.
 */
package com.lemon.author.activity

internal class OnCreateShowAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.tipDialog.show()
    }
}
