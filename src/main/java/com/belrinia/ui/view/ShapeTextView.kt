package com.belrinia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs), ShapeBackground {
    override val shape = shapeBackground()
}
