// Stand-in for the device's OAID service (the MSA OAID SDK helper), which is not available here.
// Like the SDK, it needs the certificate the app stored under "KEY_CERT_PEM"; it then gives a stable
// id for this app install, stores it in SP "HEADER_OAID" (where HeaderInterceptor reads it) and
// calls back, on failure too.
package oaid

import android.content.Context
import android.provider.Settings
import app.http.interceptor.HeaderInterceptor
import com.blankj.utilcode.util.SPUtils
import java.util.UUID

class OaidHelper(private val callback: () -> Unit) {

    fun getDeviceIds(context: Context, isGetOAID: Boolean, isGetVAID: Boolean, isGetAAID: Boolean) {
        runCatching {
            val cert = SPUtils.getInstance().getString("KEY_CERT_PEM")
            if (isGetOAID && cert.contains("BEGIN CERTIFICATE")) {
                val seed = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                    ?: UUID.randomUUID().toString()
                val oaid = UUID.nameUUIDFromBytes((context.packageName + seed).toByteArray()).toString()
                SPUtils.getInstance().put(HeaderInterceptor.oaidKey, oaid)
            }
        }
        callback()
    }
}
