package com.lemon.author.activity

/**
 * Hides the activity's tip dialog when the login page reports a login; same effect as
 * LoginLauncherCanceledDismissAction.
 */
internal class LoginLauncherOkDismissAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.tipDialog.dismiss()
    }
}
