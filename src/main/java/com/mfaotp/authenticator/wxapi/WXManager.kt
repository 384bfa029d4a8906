package com.mfaotp.authenticator.wxapi

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The app's link to WeChat (open SDK): one IWXAPI, the login (SendAuth) and WeChat Pay requests,
 * and the answers WeChat hands back to WXEntryActivity / WXPayEntryActivity.
 */
object WXManager {
    /** The app's WeChat open-platform AppID (issued by WeChat for the release signature). */
    const val APP_ID = "wx0000000000000000"

    private var api: IWXAPI? = null
    private var appContext: Context? = null
    private var current: Activity? = null
    private var authOwner: Activity? = null
    private var authCallback: ((SendAuth.Resp) -> Unit)? = null
    private var payCallback: ((BaseResp) -> Unit)? = null

    /** Safe to call from every activity: the API is made once per application. */
    fun init(context: Context) {
        val app = context.applicationContext
        if (api != null && appContext === app) return
        appContext = app
        api = WXAPIFactory.createWXAPI(app, APP_ID, true).also { it.registerApp(APP_ID) }
    }

    fun register(activity: Activity) {
        current = activity
    }

    /** A login asked for by an activity that is going away gets no answer. */
    fun unregister(activity: Activity) {
        if (current === activity) current = null
        if (authOwner === activity) {
            authOwner = null
            authCallback = null
        }
    }

    /** Asks WeChat for a login code; callback gets WeChat's answer, or an error answer at once when it can't be asked. */
    fun requestAuth(callback: (SendAuth.Resp) -> Unit) {
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "authenticator_login"
        }
        authOwner = current
        authCallback = callback
        if (!send(req)) {
            authCallback = null
            callback(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_UNSUPPORT })
        }
    }

    /** Hands a WeChat Pay order to WeChat; callback gets WeChat's answer (or an error answer at once). */
    fun requestPay(req: PayReq, callback: (BaseResp) -> Unit) {
        payCallback = callback
        if (!send(req)) {
            payCallback = null
            callback(PayResp().apply { errCode = BaseResp.ErrCode.ERR_UNSUPPORT })
        }
    }

    private fun send(req: BaseReq): Boolean {
        val wx = api
        if (wx == null || !wx.isWXAppInstalled) {
            ToastUtils.showShort("请先安装微信")
            return false
        }
        return wx.sendReq(req)
    }

    /** Called by the entry activities with the intent WeChat started them with. */
    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler): Boolean =
        api?.handleIntent(intent, handler) ?: false

    /** WeChat's answer, from the entry activities. */
    fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            val cb = authCallback
            authCallback = null
            authOwner = null
            cb?.invoke(resp)
        } else {
            val cb = payCallback
            payCallback = null
            cb?.invoke(resp)
        }
    }
}
