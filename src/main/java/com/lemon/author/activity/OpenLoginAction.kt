/*
 * Starts WXLoginActivity through the activity's login launcher with extras from createLoginExtras,
 * so the result comes back to that launcher.
 */
package com.lemon.author.activity

import app.util.startActivity

internal class OpenLoginAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(WXLoginActivity::class.java, activity.loginLauncher, activity.createLoginExtras())
    }
}
