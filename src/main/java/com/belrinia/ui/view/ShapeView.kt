package com.belrinia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ShapeBackground {
    override val shape = shapeBackground()
}
