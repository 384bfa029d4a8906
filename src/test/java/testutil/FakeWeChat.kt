package testutil

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import com.mfaotp.authenticator.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.tencent.mm.opensdk.channel.a.a as WxChecksum

/**
 * Stand-in for the WeChat app (a host that is not here). install() puts package com.tencent.mm,
 * signed with WeChat's certificate (read from the SDK's own signature check), on the device;
 * answerLogin() takes the login request the SDK sent to it and answers as WeChat does: it starts
 * WXEntryActivity with a SendAuth response carrying the given code.
 */
object FakeWeChat {
    private const val PACKAGE = "com.tencent.mm"
    private const val SDK_VERSION = 638058496
    private val app get() = RuntimeEnvironment.getApplication()

    fun install() {
        val sdkClass = SendAuth::class.java.classLoader!!
            .getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!.readBytes()
        val cert = Regex("308202eb[0-9a-f]+").find(String(sdkClass, Charsets.ISO_8859_1))!!.value
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
        })
    }

    fun answerLogin(code: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val request = generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.packageName == PACKAGE } ?: error("no request was sent to WeChat")
        val bundle = Bundle()
        SendAuth.Resp().apply {
            errCode = 0
            this.code = code
            state = request.getStringExtra("_wxapi_sendauth_req_state")
        }.toBundle(bundle)
        val content = "weixin://sendresp?appid=wx"
        val answer = Intent(app, WXEntryActivity::class.java).putExtras(bundle)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", SDK_VERSION)
            .putExtra("_mmessage_appPackage", PACKAGE)
            .putExtra("_mmessage_checksum", WxChecksum.a(content, SDK_VERSION, PACKAGE))
            .putExtra("_wxapi_command_type", 1)
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()
    }
}
