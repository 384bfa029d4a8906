/*
 * Shows a list of Account rows in one of two layouts, a normal row or an edit row, and the shared
 * editMode flag picks the layout for every row through getItemViewType and onCreateViewHolder.
 * onBindViewHolder tells the layouts apart by the binding's class and fills each one through its
 * extension binder. Normal rows also read copyTimes to swap the ring for a copy-success label.
 * Drag moves go through onItemMoved, which swaps the items and then reports the positions to
 * onItemMove, and a click on the expire-time view opens the subscribe screen.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter.BindingAdapter.BindingViewHolder
import app.util.startActivity
import drag.ItemDragListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lemon.author.R
import com.lemon.author.activity.BaseActivity
import com.lemon.author.activity.SubscribeWXActivity
import com.lemon.author.databinding.ItemAccountBinding
import com.lemon.author.databinding.ItemAccountEditBinding
import com.lemon.author.ext.bindAccountEditItem
import com.lemon.author.ext.bindAccountItem
import com.lemon.author.ext.now
import androidx.core.view.isVisible
import com.lemon.author.http.response.Account

class AccountAdapter(items: List<Account>) :
    BaseQuickAdapter<Account, BindingAdapter.BindingViewHolder<ViewBinding>>(items), ItemDragListener {
    /**
     * getItemViewType reads this for each row, so after it changes, rows only switch layout when
     * the list re-binds them.
     */
    var editMode = false
    var onItemMove: ((Int, Int) -> Unit)? = null
    /**
     * Maps an account's secretId to the now() value of its last copy; nothing here removes
     * entries, and only those within 1000 of now() count as recent.
     */
    var copyTimes: MutableMap<String, Long> = mutableMapOf()

    init {
        addOnItemChildClickListener(R.id.layout_expire_time) { _, _, _ ->
            val activity = context as? BaseActivity<*>
            activity?.let {
                it.startActivity(SubscribeWXActivity::class.java)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int, item: Account?) {
        // The holder is typed as plain ViewBinding, so the is-check picks the layout and
        // smart-casts the binding.
        if (holder.binding is ItemAccountBinding && item != null) {
            holder.binding.bindAccountItem(item)
            // Example: a copy at 5000 bound at 5600 gives 600 < 1000, so tvCopy shows and the ring
            // hides; with no entry the let yields null, which is not true, so the ring shows. The
            // label stays until the row is bound again.
            val showCopySuccess = copyTimes[item.secretId]?.let { now() - it < 1000L } == true
            holder.binding.tvCopy.isVisible = showCopySuccess
            holder.binding.ring.isVisible = !showCopySuccess
        }

        if (holder.binding is ItemAccountEditBinding && item != null) {
            holder.binding.bindAccountEditItem(item)
        }
    }

    override fun onItemSwiped(position: Int) {

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        val binding = when (viewType) {
            VIEW_TYPE_ACCOUNT -> ItemAccountBinding.inflate(LayoutInflater.from(context), parent, false)
            VIEW_TYPE_ACCOUNT_EDIT -> ItemAccountEditBinding.inflate(LayoutInflater.from(context), parent, false)
            else -> ItemAccountBinding.inflate(LayoutInflater.from(context), parent, false)
        }
        return BindingViewHolder(binding)
    }

    override fun getItemViewType(position: Int, list: List<Account>): Int {
        return if (editMode) {
            VIEW_TYPE_ACCOUNT_EDIT
        } else {
            VIEW_TYPE_ACCOUNT
        }
    }

    companion object {
        const val VIEW_TYPE_ACCOUNT = 0x01
        const val VIEW_TYPE_ACCOUNT_EDIT = 0x02
    }

    override fun onItemMoved(fromPos: Int, toPos: Int) {
        // onItemMove receives the same positions after swap has run.
        swap(fromPos, toPos)
        onItemMove?.invoke(fromPos, toPos)
    }
}
