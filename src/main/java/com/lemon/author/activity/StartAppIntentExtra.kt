/*
 * Tags an intent with the from-page-type extra set to the value meaning app start.
 */
package com.lemon.author.activity

import android.content.Intent
import com.lemon.author.AppConfig

internal object StartAppIntentExtra : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.putExtra(AppConfig.FROM_PAGE_TYPE_KEY, "启动App")
    }
}
