/*
 * Base adapter for rows that use one ViewBinding type. Each row's binding is built by reflection
 * from the subclass's second type argument, so a subclass must extend BindingAdapter directly with
 * a concrete binding class, and BindingViewHolder keeps that binding for onBindViewHolder.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.util.inflateBindingInParent
import com.chad.library.adapter.base.BaseQuickAdapter

@Suppress("UNCHECKED_CAST")
abstract class BindingAdapter<T, V : ViewBinding>(items: List<T>) :
    BaseQuickAdapter<T, BindingAdapter.BindingViewHolder<V>>(items) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder<V> {
        return BindingViewHolder<V>(this.inflateBindingInParent(context, parent, false))
    }

    class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
