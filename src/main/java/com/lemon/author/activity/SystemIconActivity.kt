/*
 * Lets the user pick an icon bundled in the assets and returns its asset Uri. load rebuilds the
 * icons list from the asset folder on every text change, clear tap and pull-to-refresh, filtering
 * by name. A tap stores the chosen file name in the adapter, and the title bar's right button
 * hands it back as the result and closes. Nothing is returned if no icon was chosen.
 */
package com.lemon.author.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.BindingAdapter
import com.lemon.author.R
import com.lemon.author.databinding.ActivitySystemIconBinding
import com.lemon.author.databinding.ItemSystemIconBinding

/**
 * 内置图标选择：assets/icon/ 下的图标（文件名即服务名），可按名称搜索、清空、下拉刷新；
 * 选中后点“完成”，以 file:///android_asset/icon/xxx.png 的形式把图标 Uri 返回给调用方。
 */
class SystemIconActivity : BaseActivity<ActivitySystemIconBinding>() {

    private val icons = mutableListOf<String>()
    private val adapter = IconAdapter(icons)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutTitleBar.getLeftView().setOnClickListener { finish() }
        binding.layoutTitleBar.getRightTextView().setOnClickListener { returnIcon() }
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selected = icons[position]
            adapter.notifyDataSetChanged()
        }
        binding.etSearch.doAfterTextChanged { load() }
        // Setting empty text fires doAfterTextChanged, which reloads the full list.
        binding.ivClear.setOnClickListener { binding.etSearch.setText("") }
        binding.refresh.setOnRefreshListener {
            load()
            // load runs synchronously, so the refresh indicator can be finished at once.
            it.finishRefresh()
        }
        load()
    }

    /** Lists assets/icon/ again, keeping names that contain the query (case-insensitive). */
    private fun load() {
        val query = binding.etSearch.text.toString().trim()
        binding.ivClear.isVisible = query.isNotEmpty()
        icons.clear()
        // The extension is removed before matching, so "git" matches "github.png" but "png"
        // matches only names containing it. Results are sorted by full file name, and a null
        // listing gives none.
        icons.addAll(assets.list(ICON_DIR).orEmpty().filter { it.substringBeforeLast('.').contains(query, true) }.sorted())
        adapter.notifyDataSetChanged()
    }

    private fun returnIcon() {
        val name = adapter.selected ?: return
        setResult(RESULT_OK, Intent().putExtra(KEY_ICON_URI, Uri.parse("file:///android_asset/$ICON_DIR/$name").toString()))
        finish()
    }

    private class IconAdapter(items: List<String>) : BindingAdapter<String, ItemSystemIconBinding>(items) {
        var selected: String? = null

        override fun onBindViewHolder(holder: BindingViewHolder<ItemSystemIconBinding>, position: Int, item: String?) {
            item ?: return
            holder.binding.tvName.text = item.substringBeforeLast('.')
            // Each bind opens and decodes the asset file on the binding thread; use closes the
            // stream afterwards.
            holder.binding.ivIcon.setImageBitmap(context.assets.open("$ICON_DIR/$item").use { BitmapFactory.decodeStream(it) })
            // Both the visibility and the selected state follow the stored name, so only the
            // chosen icon shows a check.
            holder.binding.ivCheck.isVisible = item == selected
            holder.binding.ivCheck.isSelected = item == selected
        }
    }

    companion object {
        const val ICON_DIR = "icon"
        /** Result extra: the chosen icon's Uri as a string. */
        const val KEY_ICON_URI = "KEY_ICON_URI"
    }
}
