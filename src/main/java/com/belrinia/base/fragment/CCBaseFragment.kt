/*
 * Base fragment whose binding is inflated lazily and returned as the view from onCreateView after
 * subclasses run initView, with view models taken from the hosting activity.
 */
package com.belrinia.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.util.inflateBindingFromLayout
import com.belrinia.base.activity.CCBaseActivity
import com.lemon.author.vm.BaseViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import androidx.viewbinding.ViewBinding

/**
 * Base类 Fragment
 */
abstract class CCBaseFragment<T : ViewBinding> : Fragment() {

    protected val fragmentScope = MainScope()
    /**
     * Lazy and kept for the fragment's whole life, so each onCreateView call returns the same root
     * view.
     */
    protected val binding: T by lazy {
        inflateBindingFromLayout(layoutInflater)
    }

    /**
     * 初始化 UI
     */
    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = binding.root
        initView()
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentScope.cancel()
    }

    /**
     * 从 Activity 中获取 ViewModel
     */
    protected fun <VM : BaseViewModel> getViewModel(clazz: Class<VM>): VM {
        // The cast throws unless the fragment is attached to a CCBaseActivity; the model is the
        // one that activity and its dialogs share.
        return (activity as CCBaseActivity<*>).getViewModel(clazz)
    }

}
