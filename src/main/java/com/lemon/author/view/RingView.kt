/*
 * The view draws the countdown through the shared drawRing, which also paints onto other canvases;
 * each setter invalidates, so the next frame picks up any change.
 */
package com.lemon.author.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lemon.author.R

/**
 * The countdown ring: a track and, clockwise from 12 o'clock, the part progress/max that is left,
 * in the alarm colour when almost expired.
 */
class RingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var max = 30
        set(value) { field = value; invalidate() }
    var progress = 0
        set(value) { field = value; invalidate() }
    private var expiring = false

    fun setAlmostExpired(almostExpired: Boolean) {
        expiring = almostExpired
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The smaller side is used, so a wide view still gets a circle, anchored at its top-left.
        drawRing(context, canvas, minOf(width, height), max, progress, expiring)
    }

    companion object {
        /** Also draws SystemIconManager's bitmap for the widgets. */
        fun drawRing(context: Context, canvas: Canvas, size: Int, max: Int, progress: Int, almostExpired: Boolean) {
            // With size 100 the stroke is 10 and the oval runs from 5 to 95, half a stroke in, so
            // the stroke stays inside the square.
            val stroke = size / 10f
            val oval = RectF(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = stroke }
            // The full track is drawn first; the arc then goes over it.
            paint.color = context.getColor(R.color.divideColor)
            canvas.drawOval(oval, paint)
            paint.color = context.getColor(if (almostExpired) R.color.alarmColor else R.color.mainColor)
            // Example: progress 12 of max 30 sweeps 360 × 12 / 30 = 144°; progress 40 is capped at
            // 30 for a full circle, and max 0 is divided as 1, giving a sweep of 0.
            canvas.drawArc(oval, -90f, 360f * progress.coerceIn(0, max) / max.coerceAtLeast(1), false, paint)
        }
    }
}
