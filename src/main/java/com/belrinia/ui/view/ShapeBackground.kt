package com.belrinia.ui.view

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * The background of ShapeView, ShapeTextView and ShapeEditView: one GradientDrawable, filled,
 * rounded and stroked. A plain colour given as android:background becomes its first fill.
 */
interface ShapeBackground {
    val shape: GradientDrawable

    /** Corner radii in px; SettingMenuLayout passes (top, bottom, top, bottom). */
    fun setRadius(topLeft: Int, bottomLeft: Int, topRight: Int, bottomRight: Int) {
        shape.cornerRadii = listOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            .map { it.toFloat() }.toFloatArray()
    }

    fun setFillColor(color: Int) = shape.setColor(color)

    /** The width comes first with a 1 dp default, so callers name the colour: setStrokeColor(color = ..). */
    fun setStrokeColor(width: Int = Resources.getSystem().displayMetrics.density.toInt().coerceAtLeast(1), color: Int) =
        shape.setStroke(width, color)
}

internal fun View.shapeBackground(): GradientDrawable = GradientDrawable().also { shape ->
    (background as? ColorDrawable)?.let { shape.setColor(it.color) }
    background = shape
}
