package com.lemon.author.activity

/**
 * Hides the activity's tip dialog; same effect as LoginLauncherDismissAction2.
 */
internal class LoginLauncherDismissAction1(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.tipDialog.dismiss()
    }
}
