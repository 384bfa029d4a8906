package com.belrinia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class ShapeEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs), ShapeBackground {
    override val shape = shapeBackground()
}
