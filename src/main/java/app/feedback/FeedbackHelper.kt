/*
 * Builds and launches support actions: labels for timeout seconds, prefilled feedback and invoice
 * emails, opening the app's store listing, and sharing its link. Both email methods gather app,
 * device, locale and subscription details into a string resource template, append the user id when
 * signed in, and send a SENDTO mail intent through a chooser. When no mail app can handle the
 * intent, they show a ContactDialog with copyable text instead. Subscription data is re-read from
 * AppSettings on each access rather than cached.
 */
package app.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.IntentUtils
import com.lemon.author.R
import com.lemon.author.dialog.ContactDialog
import com.lemon.author.ext.stringOf
import settings.AppSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FeedbackHelper {

    /**
     * Only the exact second counts listed map to their labels; any other value, such as 45 or a
     * negative number, falls through to the "never" label.
     */
    fun timeoutLabel(sec: Int): String = when (sec) {
        0 -> stringOf(R.string.immediately)
        5 -> stringOf(R.string._5_seconds)
        10 -> stringOf(R.string._10_seconds)
        30 -> stringOf(R.string._30_seconds)
        60 -> stringOf(R.string._1_minute)
        120 -> stringOf(R.string._2_minutes)
        300 -> stringOf(R.string._5_minutes)
        600 -> stringOf(R.string._10_minutes)
        else -> stringOf(R.string.never)
    }

    fun sendFeedbackEmail(activityContext: Context) {
        val uri: Uri = Uri.parse("mailto:" + "support@help.example")
        val appName = activityContext.getString(R.string.app_name)
        val appVersion = AppUtils.getAppVersionName()
        val systemVersion = DeviceUtils.getSDKVersionName()
        val device = "${DeviceUtils.getManufacturer()}(${DeviceUtils.getModel()})"
        val sdkVersion = DeviceUtils.getSDKVersionCode().toString()
        val region = Locale.getDefault().country
        // The first match wins: a LIFE_TIME subscription gets its fixed label even when the
        // product name is null. Otherwise a null product name gives the plain-user label, and a
        // known expiry gives the name plus the formatted date. An expiry of null leaves just the
        // name. Signed-out users get an empty string.
        val vip = if (AppSettings.isLoggedIn()) {
            val type = AppSettings.getUserInfo()?.subscribeType
            val subscribeProductName = AppSettings.getUserInfo()?.subscribeProductName
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Turned into a Long and passed to Date, so it is read as epoch milliseconds and
            // formatted as a date-only string in the default locale.
            val subscribeExpireTime = AppSettings.getUserInfo()?.subscribeExpireTime?.toLong()

            when {
                type == "LIFE_TIME" -> "永久会员"
                subscribeProductName == null -> "普通用户"
                subscribeExpireTime != null -> subscribeProductName + sdf.format(Date(subscribeExpireTime)) + "到期"
                else -> subscribeProductName
            }
        } else ""

        // The seven values fill the template's format arguments in this order, so the template's
        // placeholders must match it.
        var content = activityContext.getString(
            R.string.feedback_text,
            appName, appVersion, systemVersion, device, sdkVersion, region, vip
        )
        // The uid is appended only when the user is signed in and the id is neither null nor
        // empty.
        if (AppSettings.isLoggedIn()) {
            if (!AppSettings.getUserInfo()?.userId.isNullOrEmpty()) {
                content += " Uid:" + AppSettings.getUserInfo()?.userId + "\n"
            }
        }

        val intent = Intent(Intent.ACTION_SENDTO, uri).apply {
            putExtra(Intent.EXTRA_SUBJECT, activityContext.getString(R.string.feedback))
            putExtra(Intent.EXTRA_TEXT, content)
        }
        // The chooser is shown only if some activity resolves the SENDTO intent; otherwise the
        // dialog fallback runs, so nothing throws when no mail app is installed.
        if(IntentUtils.isIntentAvailable(intent)){
            activityContext.startActivity(
                Intent.createChooser(
                    intent,
                    activityContext.getString(R.string.feedback)
                )
            )
        }else{
            val title = "联系客服"
            val msg = "客服邮箱:\n" + "support@help.example"

            ContactDialog(activityContext).apply {
                setTitle(title)
                message1 = msg
                copyText1 = "support@help.example"
                // replace removes only exact runs of six newlines. For example, eight consecutive
                // newlines leave two behind.
                message2 = "用户信息:\n" + content.replace("\n\n\n\n\n\n", "")
                copyText2 = content.replace("\n\n\n\n\n\n", "")

            }.show()
        }
    }

    fun openStoreListing(activityContext: Context) {
        val marketUrl = "https://play.google.com/store/apps/details?id=${activityContext.packageName}"
        // runCatching discards any failure from startActivity, for example when no app handles the
        // view intent, so the call silently does nothing in that case.
        runCatching {
            activityContext.startActivity(
                Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(marketUrl) }
            )
        }
    }

    /**
     * The content is built the same way as feedback mail but with the invoice template and a fixed
     * subject. The chooser title still reuses the feedback string.
     */
    fun sendInvoiceEmail(activityContext: Context){
        val uri: Uri = Uri.parse("mailto:" + "support@help.example")
        val appName = activityContext.getString(R.string.app_name)
        val appVersion = AppUtils.getAppVersionName()
        val systemVersion = DeviceUtils.getSDKVersionName()
        val device = "${DeviceUtils.getManufacturer()}(${DeviceUtils.getModel()})"
        val sdkVersion = DeviceUtils.getSDKVersionCode().toString()
        val region = Locale.getDefault().country
        val vip = if (AppSettings.isLoggedIn()) {
            val type = AppSettings.getUserInfo()?.subscribeType
            val subscribeProductName = AppSettings.getUserInfo()?.subscribeProductName
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val subscribeExpireTime = AppSettings.getUserInfo()?.subscribeExpireTime?.toLong()

            when {
                type == "LIFE_TIME" -> "永久会员"
                subscribeProductName == null -> "普通用户"
                subscribeExpireTime != null -> subscribeProductName + sdf.format(Date(subscribeExpireTime)) + "到期"
                else -> subscribeProductName
            }
        } else ""

        var content = activityContext.getString(
            R.string.invoice_text,
            appName, appVersion, systemVersion, device, sdkVersion, region, vip
        )
        if (AppSettings.isLoggedIn()) {
            if (!AppSettings.getUserInfo()?.userId.isNullOrEmpty()) {
                content += " Uid:" + AppSettings.getUserInfo()?.userId + "\n"
            }
        }

        val intent = Intent(Intent.ACTION_SENDTO, uri).apply {
            putExtra(Intent.EXTRA_SUBJECT, "开具发票")
            putExtra(Intent.EXTRA_TEXT, content)
        }
        if(IntentUtils.isIntentAvailable(intent)) {
            activityContext.startActivity(
                Intent.createChooser(
                    intent,
                    activityContext.getString(R.string.feedback)
                )
            )
        }else{
            val title = "开具发票"
            val msg = "客服邮箱:\n" + "support@help.example"

            // Unlike the feedback fallback, this dialog shows fixed instructions and does not
            // include the assembled content.
            ContactDialog(activityContext).apply {
                setTitle(title)
                message1 = msg
                copyText1 = "support@help.example"
                message2 = "请将付款截图（包含商户订单号信息）、发票的抬头发送至客服邮箱。我们收到邮件后1~2个工作日处理完毕，感谢支持！"
            }.show()
        }
    }

    fun shareAppLink(activityContext: Context) {
        val marketUrl = "https://play.google.com/store/apps/details?id=${activityContext.packageName}"

        // Passes a fixed promotional sentence ending in the store listing URL to the platform
        // share sheet. Unlike openStoreListing, this call is not wrapped in runCatching.
        activityContext.startActivity(
            IntentUtils.getShareTextIntent(
                "Authenticator store and generate secure two-factor Authenticator codes for your " +
                    "online accounts on your device. Download Link>" + marketUrl,
            ),
        )
    }
}
