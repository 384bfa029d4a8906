package com.lemon.author.activity

/**
 * Hides the activity's tip dialog when the login page returns without a login; same effect as
 * LoginLauncherOkDismissAction.
 */
internal class LoginLauncherCanceledDismissAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.tipDialog.dismiss()
    }
}
