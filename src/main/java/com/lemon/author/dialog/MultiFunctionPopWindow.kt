/*
 * Drop-down menu of four rows that act on one Account and dim the host activity while shown. The
 * content is measured once in init, so showAsDropDown can use its size to keep the menu on screen
 * and to center it under the anchor. A row click maps the row to an index from 0 to 3, passes it
 * with the current account to onItemSelected, and dismisses the menu. dismiss restores full
 * opacity.
 */
package com.lemon.author.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.blankj.utilcode.util.ScreenUtils
import com.lemon.author.databinding.PopMultiFunctionBinding
import com.lemon.author.http.response.Account

class MultiFunctionPopWindow(val activity: Activity) : PopupWindow(activity) {
    private val binding = PopMultiFunctionBinding.inflate(LayoutInflater.from(activity))
    var onItemSelected: ((Int, Account) -> Unit)? = null
    /**
     * Should be set before a row is clicked. While it is null, a click only dismisses the menu.
     */
    var account: Account? = null

    init {
        contentView = binding.root
        setFocusable(true)
        setOutsideTouchable(true)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val width = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getAppScreenWidth(), View.MeasureSpec.UNSPECIFIED)
        val height = View.MeasureSpec.makeMeasureSpec(
            ScreenUtils.getScreenHeight(),
            View.MeasureSpec.UNSPECIFIED
        )
        // UNSPECIFIED modes let the menu take its natural size, so measuredWidth and
        // measuredHeight are ready before the first show.
        contentView.measure(width, height)
        val rows = arrayOf(
            binding.rowCopy, binding.rowDetail, binding.rowEdit, binding.rowDelete
        )
        for (i in rows.indices) {
            rows[i].setOnClickListener {
                val type = when (it) {
                    binding.rowCopy -> 0
                    binding.rowDetail -> 1
                    binding.rowEdit -> 2
                    binding.rowDelete -> 3
                    else -> 0
                }
                account?.let {
                    onItemSelected?.invoke(type, it)
                }
                dismiss()
            }
        }
    }

    /**
     * Sets both alpha and dim amount on the activity window. A value of 1 clears FLAG_DIM_BEHIND,
     * and any other value sets it.
     */
    fun setBackgroundAlpha(alpha: Float) {
        val lp = activity.window.attributes
        lp.alpha = alpha
        lp.dimAmount = alpha
        if (alpha == 1f) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        activity.window.attributes = lp
    }

    override fun dismiss() {
        super.dismiss()
        setBackgroundAlpha(1F)
    }

    private fun toMeasureSpec(value: Int): Int {
        val mode =
            if (value == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(value), mode)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        var yOffset = yoff
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // Window y where the menu top would land below the anchor. Example with yoff 0: anchor top
        // 1700, anchor height 100, screen 2000 and menu 400 give 1800, which is past 1600. yOffset
        // then becomes -200, and the menu bottom meets the screen bottom.
        val anchorY = location[1] + anchor.measuredHeight + yOffset
        val maxHeight = ScreenUtils.getAppScreenHeight()
        val menuHeight = binding.root.measuredHeight
        // 菜单顶部超出内容页，则往上偏移
        if (anchorY > maxHeight - menuHeight) {
            yOffset = maxHeight - menuHeight - anchorY
        }
        if (gravity == Gravity.CENTER_HORIZONTAL) {
            val menuWidth = binding.root.measuredWidth
            // Centering example: an anchor 300 wide and a menu 200 wide give an x offset of 150 -
            // 100 = 50, plus xoff.
            val anchorHalfWidth = anchor.measuredWidth / 2
            val menuHalfWidth = menuWidth / 2
            super.showAsDropDown(anchor, anchorHalfWidth - menuHalfWidth + xoff, yOffset, gravity)
        } else {
            super.showAsDropDown(anchor, xoff, yOffset, gravity)
        }
        // Dimming is applied only after the popup is shown and is undone in dismiss.
        setBackgroundAlpha(0.6f)
    }
}
