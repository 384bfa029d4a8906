/*
 * Runs a camera barcode scan whose work is done by a CaptureManager tied to the layout's barcode
 * view. The activity mainly forwards its lifecycle, saved state and permission results to that
 * manager, which drives the camera and returns the scan result.
 */
package com.lemon.author.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.journeyapps.barcodescanner.CaptureManager
import com.lemon.author.databinding.ActivityQrcodeScanBinding

/**
 * 扫码页：相机扫描由 zxing-android-embedded 的 CaptureManager 完成，扫到的文本按该库的方式
 * （Intents.Scan.RESULT）随 RESULT_OK 返回给调用方的 scanLauncher。
 */
class QRCodeScanActivity : BaseActivity<ActivityQrcodeScanBinding>() {

    private lateinit var capture: CaptureManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener { finish() }
        // capture is lateinit and every lifecycle override below dereferences it, so it has to be
        // assigned here in onCreate, before onResume can run.
        capture = CaptureManager(this, binding.barcodeView)
        // Scan options come from the launching intent, and restored state from savedInstanceState
        // on recreation; decode then starts decoding.
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, QRCodeScanActivity::class.java)
    }
}
