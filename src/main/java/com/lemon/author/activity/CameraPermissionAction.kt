/*
 * Requests the camera permission through PermissionUtils when invoked as a no-argument function,
 * and launches the QR code scan screen through the activity's scan launcher only if the permission
 * is fully granted.
 */
package com.lemon.author.activity

import com.blankj.utilcode.util.PermissionUtils

internal class CameraPermissionAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        PermissionUtils.permission("CAMERA")
            .callback { isAllGranted, granted, deniedForever, denied ->
                onCameraPermissionResult(activity, isAllGranted, granted, deniedForever, denied)
            }
            .request()
    }

    private fun onCameraPermissionResult(
        activity: MainActivity,
        isAllGranted: Boolean,
        granted: List<String?>,
        deniedForever: List<String?>,
        denied: List<String?>
    ) {
        // Denied and permanently denied results do nothing; scanLauncher is nullable, so no scan
        // starts while it is null.
        if (isAllGranted) {
            val scanIntent = QRCodeScanActivity.newIntent(activity)
            activity.scanLauncher?.launch(scanIntent)
        }
    }
}
