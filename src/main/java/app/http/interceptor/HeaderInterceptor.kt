/*
 * Adds app and device identification headers to every request, plus X-Token when a token is
 * stored.
 */
package app.http.interceptor

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import settings.AppSettings
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    companion object {
        const val oaidKey = "HEADER_OAID"
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = AppSettings.token()
        // addHeader appends, so a request already carrying one of these names ends up with two
        // values.
        val request = chain.request().newBuilder()
            .addHeader("appVersion", AppUtils.getAppVersionName())
            .addHeader("platform", "ANDROID")
            .addHeader("packageName", AppUtils.getAppPackageName())
            .addHeader("manufacturer",DeviceUtils.getManufacturer())
            .addHeader("model",DeviceUtils.getModel())
            .addHeader("oaid",SPUtils.getInstance().getString(oaidKey))

        // An empty token means no X-Token header is sent.
        if(token.isNotEmpty()) request
            .addHeader("X-Token", token)

        return chain.proceed(request.build())
    }


}
