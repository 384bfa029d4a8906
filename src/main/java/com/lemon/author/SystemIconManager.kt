package com.lemon.author

import android.graphics.Bitmap
import android.graphics.Canvas
import com.blankj.utilcode.util.Utils
import com.lemon.author.view.RingView

object SystemIconManager {
    /**
     * The countdown ring as a bitmap (for the widgets' RemoteViews); value is the part left, 0..30.
     */
    fun buildIcon(value: Int, almostExpired: Boolean): Bitmap? {
        val size = 96
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        RingView.drawRing(Utils.getApp(), Canvas(bitmap), size, 30, value, almostExpired)
        return bitmap
    }
}
