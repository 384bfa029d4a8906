// Stand-in for Alipay's app-payment SDK (com.alipay.sdk:alipaysdk-android, not served by Maven
// Central): PayTask with the SDK's payV2 shape. It is billing, so it never pays: every order comes
// back as "6001" (the user left the payment) and stays unpaid on the server.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(@Suppress("UNUSED_PARAMETER") activity: Activity) {
    /** The real SDK opens Alipay and blocks until it answers; call it off the main thread. */
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")
}
