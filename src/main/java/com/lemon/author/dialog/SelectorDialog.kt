/*
 * Shows a bottom sheet listing string options, with optional icons and text colors per row, and
 * reports the tapped row's position. Callers fill items, icons, title and the providers before
 * showing. onStart then refreshes the list and title, so changes made between shows appear the
 * next time it is shown. Tapping a row does not dismiss the sheet; only the cancel button does.
 */
package com.lemon.author.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.R
import com.lemon.author.databinding.DialogSelectorBinding
import com.lemon.author.databinding.ItemDialogSelectorBinding
import androidx.core.view.isVisible
import app.adapter.BindingAdapter

class SelectorDialog(context: Context) : CCBaseDialog<DialogSelectorBinding>(context) {

    /**
     * The adapter is built over this list, and setItems replaces its contents in place rather than
     * assigning a new list.
     */
    val items: MutableList<String> = mutableListOf()
    /**
     * Icons are matched to items by index; with three items and two icons, the third row shows no
     * icon.
     */
    private val icons: MutableList<Int> = mutableListOf()
    var itemClickListener: ((Int) -> Unit)? = null
    /**
     * Maps a row position to a text color. When this is null, no color is set on any row.
     */
    var itemColorProvider: ((Int) -> Int)? = null
    var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setGravity(Gravity.BOTTOM)

        adapter.setOnItemClickListener { adapter, view, position ->
            itemClickListener?.invoke(position)
        }
        binding.rv.layoutManager = LinearLayoutManager(hostContext)
        binding.rv.adapter = adapter
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private val adapter by lazy {
        object : BindingAdapter<String, ItemDialogSelectorBinding>(items) {
            override fun onBindViewHolder(holder: BindingAdapter.BindingViewHolder<ItemDialogSelectorBinding>, position: Int, item: String?) {
                holder.binding.tvItem.text = item
                val icon = icons.getOrNull(position)
                if (icon != null) {
                    holder.binding.ivIcon.isVisible = true
                    holder.binding.ivIcon.setImageResource(icon)
                } else {
                    holder.binding.ivIcon.isVisible = false
                }
                itemColorProvider?.let {
                    val color = it(position)
                    // -1 means "use the default text color"
                    if (color != -1) {
                        holder.binding.tvItem.setTextColor(color)
                    } else {
                        holder.binding.tvItem.setTextColor(context.getColor(R.color.textColorMain))
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebinds every row so that items and icons set before showing are drawn.
        adapter.notifyDataSetChanged()
        binding.tvTitle.text = title
        binding.tvTitle.isVisible = title.isNotEmpty()
    }

    fun setItems(data: List<String>) {
        items.clear()
        items.addAll(data)
    }

    fun setIcons(data: List<Int>) {
        icons.clear()
        icons.addAll(data)
    }
}
