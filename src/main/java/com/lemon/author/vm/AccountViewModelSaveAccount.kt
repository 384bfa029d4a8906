/*
 * Saves an account to the server in a coroutine, first resolving its icon. An icon that is not an
 * asset, content or file URI is replaced by a fixed image URL on the configured server. A local
 * icon is turned into a file, uploaded, and the account's icon URI is set to the URL the server
 * returns before the save. Success or error is reported through the callback, and onComplete
 * always follows.
 */
package com.lemon.author.vm

import app.http.ServerSettings
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toFile
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.lemon.author.ext.appViewModel
import com.lemon.author.http.exception.ApiException
import com.lemon.author.http.response.Account
import java.io.File
import kotlinx.coroutines.launch

internal fun AccountViewModel.saveAccountRemote(account: Account, dataCallback: BaseViewModel.DataCallback<Account>, needSubscribeCallback: (() -> Unit)?){
    scope.launch {
        runCatching {
            val iconPath = account.iconUri?.toString() ?: ""
            val isAsset = iconPath.contains("android_asset")
            val isContent = iconPath.startsWith("content://")
            // Asset URIs also start with "file", so the isAsset check takes precedence over this
            // one.
            val isFile = iconPath.startsWith("file")
            if (!isAsset && !isContent && !isFile) {
                // Not a local icon: use the default one
                account.iconUri = Uri.parse(ServerSettings.baseUrl.trimEnd('/') + "/authenticator/image/b81fc0d3d8970d7339f83eb618dfc93a.png")
            } else {
                val file: File
                // Only plain file URIs outside android_asset reach this branch, so toFile's
                // file-scheme requirement holds here.
                if (!isAsset && !isContent) {
                    file = account.iconUri!!.toFile()
                } else {
                    // Copy the icon into a local file and scale it down to at most 256x256
                    val sourceFile = UriUtils.uri2File(account.iconUri)
                    // The file is reused on every call, so stale content must be deleted before
                    // the copy.
                    file = File(appViewModel.context.filesDir, "upload.png")
                    FileUtils.createFileByDeleteOldFile(file)
                    if (isAsset) {
                        // The asset is located only by the URI's last path segment under the icon
                        // folder, not by its full path.
                        val stream = appViewModel.context.assets.open("icon/" + account.iconUri!!.toFile().name)
                        FileIOUtils.writeFileFromIS(file, stream)
                    } else {
                        FileUtils.copy(sourceFile, file)
                    }
                    val size = ImageUtils.getSize(file)
                    // For example, a 512x300 image is rescaled to the 256 by 256 target, while a
                    // 200x200 image is uploaded unchanged.
                    if (size[0] > 256 || size[1] > 256) {
                        ImageUtils.save(ImageUtils.scale(ImageUtils.getBitmap(file), 256, 256, true), file, Bitmap.CompressFormat.PNG, true)
                    }
                }
                // 上传图标
                val resp = repository.uploadIcon(file)
                account.iconUri = Uri.parse(resp.data)
            }
            //保存数据
            val resp = repository.saveAccount(account)
            dataCallback.onSuccess(resp.data)
        }.onFailure {
            dataCallback.onError(it.message ?: "")
            // A failure with this code goes to the subscribe callback and shows no toast; any
            // other failure shows a toast.
            if (it is ApiException && it.code == "SUBSCRIBE_COMPLETE_PLEASE"){
                needSubscribeCallback?.invoke()
            }else{
                ToastUtils.showShort(it.message ?: "")
            }
        }
        // runCatching absorbs failures, so this runs after success and error alike.
        dataCallback.onComplete()
    }
}
