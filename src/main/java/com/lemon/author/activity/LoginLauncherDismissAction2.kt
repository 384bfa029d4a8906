package com.lemon.author.activity

/**
 * Hides the activity's tip dialog; same effect as LoginLauncherDismissAction1.
 */
internal class LoginLauncherDismissAction2(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.tipDialog.dismiss()
    }
}
