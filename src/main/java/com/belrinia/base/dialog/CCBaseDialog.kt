/*
 * Base dialog that sets its lazily inflated ViewBinding as the content view in onCreate and keeps
 * the context it was built with, so view models can be fetched from the host activity.
 */
package com.belrinia.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import app.util.inflateBindingFromLayout
import com.belrinia.base.R
import com.belrinia.base.activity.CCBaseActivity
import com.lemon.author.vm.BaseViewModel
import androidx.viewbinding.ViewBinding

/**
 * The single-argument constructor applies the CCDialog style, while the other constructors pass
 * the theme or cancel settings straight to Dialog.
 */
open class CCBaseDialog<T : ViewBinding> : Dialog {
    /**
     * dialog的宿主
     * 宿主就是该dialog的activity
     */
    private val context: Context
    val binding: T by lazy { inflateBindingFromLayout(layoutInflater) }

    constructor(context: Context) : super(context,R.style.CCDialog){
        this.context = context
    }
    constructor(context: Context, themeResId: Int) : super(context, themeResId){
        this.context = context
    }
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener){
        this.context = context
    }

    /**
     * 获取托管此弹框的activity
     */
    protected val hostContext: Context get() = context


    /**
     * 从宿主activity中获取ViewModel
     */
    protected fun <VM : BaseViewModel> getViewModel(clazz: Class<VM>): VM {
        // Throws ClassCastException unless the dialog was created with a CCBaseActivity context;
        // the returned model is shared with that activity.
        return (context as CCBaseActivity<*>).getViewModel(clazz)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
