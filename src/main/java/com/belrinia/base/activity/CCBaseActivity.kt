/*
 * Base activity generic over a ViewBinding: the binding is inflated lazily and set as the content
 * view in onCreate, and getViewModel hands out view models scoped to this activity.
 */
package com.belrinia.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.util.inflateBindingFromLayout
import com.lemon.author.vm.BaseViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import androidx.viewbinding.ViewBinding

/**
 * Base类 Activity
 */
open class CCBaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Cancelled in onDestroy, so coroutines launched here stop with the activity.
     */
    protected val activityScope = MainScope()

    val binding: T by lazy { inflateBindingFromLayout(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        activityScope.cancel()
    }

    /**
     * 获取 ViewModel（使用泛型）
     */
    open fun <VM : BaseViewModel> getViewModel(clazz: Class<VM>): VM {
        // The model is keyed by class on this activity, so repeated calls, including those from
        // dialogs and fragments, return one shared instance.
        return ViewModelProvider(this)[clazz]
    }

}
