/*
 * A base for view-binding screens that sets a portrait, transparent-status-bar layout, then calls
 * initView and registers with WXManager, unregistering in onDestroy. It watches the app-wide lock
 * state: on lock it covers the window with a blurred snapshot of itself, and on unlock it removes
 * that cover. A press that lands outside the focused EditText calls onTouchOutside and hides the
 * soft keyboard. On each resume while logged in, it queries the account certificate and then
 * refreshes the account.
 */
package com.lemon.author.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.belrinia.base.activity.CCBaseActivity
import com.lemon.author.dialog.AlertWithButtonDialog
import com.lemon.author.dialog.LoadingDialog
import com.lemon.author.dialog.RateDialog
import com.lemon.author.dialog.SimpleAlertDialog
import com.lemon.author.ext.appViewModel
import com.lemon.author.ext.startAlphaAnimation
import com.lemon.author.vm.AccountViewModel
import com.mfaotp.authenticator.wxapi.WXManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding
import settings.AppSettings

abstract class BaseActivity<T : ViewBinding> : CCBaseActivity<T>() {

    val loadingDialog by lazy { LoadingDialog(this) }
    protected val alertWithButtonDialog by lazy { AlertWithButtonDialog(this) }
    val alertDialog by lazy { SimpleAlertDialog(this) }
    protected val rateDialog by lazy { RateDialog(this) }
    protected val accountViewModel by lazy { getViewModel(AccountViewModel::class.java) }
    /**
     * One overlay view is reused for every lock; it is added on lock and removed on unlock.
     */
    private val blurIv by lazy { ImageView(this) }

    /**
     * 是否点击在EditText之外
     */
    private fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        // Only a focused EditText counts, so a null or other focused view never hides the
        // keyboard. The bounds are strict: an EditText at (100, 200), 300 wide, spans x 100 to
        // 400, so a press at rawX 400 counts as outside.
        if (view is EditText) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.width
            val bottom = top + view.height
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    /**
     * 点击在EditText之外时的处理
     */
    open fun onTouchOutside() {

    }

    private fun onResumeHook() {

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checked once per gesture, on the first press; the event still goes to super either way,
        // so the touch is handled as usual.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isTouchOutsideEditText(view, ev)) {
                onTouchOutside()
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        super.onCreate(savedInstanceState)
        initView()
        appViewModel(this).lockState().observe(this) {
            // The lock screen itself is never covered by the overlay.
            if (this is LockActivity) return@observe
            val decorView = window.decorView as? FrameLayout ?: return@observe
            if (it.not()) {
                decorView.removeView(blurIv)
            }
            if (it) {
                activityScope.launch {
                    // The snapshot is taken 100 ms after the lock state turns true, inside the
                    // activity's scope.
                    delay(100)
                    // Checked after the delay, when the state may have changed: an attached overlay
                    // is not blurred or added again (a view with a parent cannot be added to
                    // another parent), and an unlock in the meantime adds none.
                    if (blurIv.parent != null || appViewModel(this@BaseActivity).lockState().value != true) {
                        return@launch
                    }
                    val bg = ConvertUtils.view2Bitmap(window.decorView)
                    // The decor view is blurred at scale 1.0 with radius 25, and the unblurred
                    // source bitmap is recycled.
                    val blurbm = ImageUtils.fastBlur(bg, 1.0f, 25.0f, true)
                    blurIv.setImageBitmap(blurbm)
                    decorView.addView(blurIv)
                    blurIv.startAlphaAnimation(0f, 1f, 100)
                }
            }
        }
        // Paired with the unregister call in onDestroy.
        WXManager.init(this)
        WXManager.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        WXManager.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        onResumeHook()
        // Logged-out users skip the account query and refresh.
        if (!AppSettings.isLoggedIn()) {
            return
        }
        // refresh runs only inside the callback, so it follows the certificate query.
        accountViewModel.queryCertPem(this) {
            accountViewModel.refresh()
        }
    }

    open fun initView() {

    }

}
