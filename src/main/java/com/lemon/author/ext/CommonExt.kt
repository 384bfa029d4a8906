package com.lemon.author.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.belrinia.ui.view.ShapeTextView
import com.blankj.utilcode.util.CacheDiskUtils
import com.lemon.author.App
import com.lemon.author.AppViewModel
import com.lemon.author.R
import com.lemon.author.http.response.BaseResp
import com.lemon.author.http.response.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.AppSettings
import java.net.URL

/** The app-wide state, from anywhere. */
val Any.appViewModel: AppViewModel get() = App.appViewModel

/** The app-wide state; [owner] (an activity, a scope, ...) does not change which one. */
@Suppress("UNUSED_PARAMETER")
fun appViewModel(owner: Any? = null): AppViewModel = App.appViewModel

/** The signed-in user. */
fun currentUserInfo(): UserInfo? = AppSettings.getUserInfo()

/** The app's one clock, in ms: the server-corrected now (codes, trials, lock and copy times). */
fun now(): Long = BaseResp.time

/** A string resource, formatted with [args] when there are any. */
fun stringOf(@StringRes id: Int, vararg args: Any?): String {
    val context = appViewModel().context
    return if (args.isEmpty()) context.getString(id) else context.getString(id, *args)
}

fun colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(appViewModel().context, id)

/** The login button's look: selected (enabled colours) or not. */
fun ShapeTextView.setSelectedState(selected: Boolean) {
    isSelected = selected
    setFillColor(colorOf(if (selected) R.color.mainColor else R.color.divideColor))
    setTextColor(colorOf(if (selected) R.color.white else R.color.textColor3))
}

private val iconScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

/**
 * Shows an account icon (asset, content/file or server URL), the placeholder until it loads or when
 * there is none. Loaded icons are kept in CacheDiskUtils under the URI, where getIconBitmap reads them.
 */
fun ImageView.loadIcon(uri: Uri?) {
    setImageResource(R.drawable.ic_placeholder)
    val key = uri?.toString().orEmpty()
    tag = key
    if (key.isEmpty() || key == "null") return
    val cache = CacheDiskUtils.getInstance()
    cache.getBitmap(key)?.let {
        setImageBitmap(it)
        return
    }
    iconScope.launch {
        val bitmap = withContext(Dispatchers.IO) { runCatching { readIcon(context, uri!!) }.getOrNull() }
        if (bitmap != null) {
            cache.put(key, bitmap)
            if (tag == key) setImageBitmap(bitmap)
        }
    }
}

private fun readIcon(context: Context, uri: Uri): Bitmap? {
    val text = uri.toString()
    val stream = when {
        text.contains("android_asset/") -> context.assets.open(text.substringAfter("android_asset/"))
        uri.scheme == "http" || uri.scheme == "https" -> URL(text).openStream()
        else -> context.contentResolver.openInputStream(uri)
    }
    return stream?.use { BitmapFactory.decodeStream(it) }
}
