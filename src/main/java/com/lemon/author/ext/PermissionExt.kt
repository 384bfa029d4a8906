/*
 * Asks for permission to read images: READ_MEDIA_IMAGES from Android 13 (TIRAMISU) on, and
 * READ_EXTERNAL_STORAGE before it. The outcome goes to callback as true when granted and false
 * when denied.
 */
package com.lemon.author.ext

import android.Manifest
import android.os.Build
import com.blankj.utilcode.util.PermissionUtils

fun PermissionUtils.requestImagePermission(callback: (Boolean) -> Unit) {
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    PermissionUtils.permission(permission)
        .callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                callback(true)
            }

            override fun onDenied() {
                callback(false)
            }
        })
        .request()
}
