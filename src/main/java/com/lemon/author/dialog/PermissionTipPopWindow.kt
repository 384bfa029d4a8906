/*
 * Popup that shows the permission tip layout over a transparent background. It can take focus and
 * is dismissed by touches outside it. Its content is measured in init against the app screen width
 * and the screen height with UNSPECIFIED modes. This makes measuredWidth and measuredHeight
 * available to whoever positions the popup before its first show.
 */
package com.lemon.author.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow
import com.blankj.utilcode.util.ScreenUtils
import com.lemon.author.R
import com.lemon.author.databinding.PopPermissionTipBinding

class PermissionTipPopWindow(
    val activity: Activity,
) : PopupWindow(activity) {
    private val binding = PopPermissionTipBinding.bind(
        activity.layoutInflater.inflate(
            R.layout.pop_permission_tip,
            null,
            false
        )
    )

    init {
        contentView = binding.root
        setFocusable(true)
        setOutsideTouchable(true)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        measureContent()
    }

    private fun measureContent() {
        val maxWidth = ScreenUtils.getAppScreenWidth()
        val maxHeight = ScreenUtils.getScreenHeight()
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.UNSPECIFIED)
        )
    }
}
