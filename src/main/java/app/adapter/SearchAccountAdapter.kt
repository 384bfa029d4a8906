/*
 * Lists accounts for search, with a selection switch in each row that shows only in selectMode and
 * is on when selectedAccounts holds an account with the same secretId.
 */
package app.adapter

import android.view.View
import com.lemon.author.databinding.ItemSearchAccountBinding
import com.lemon.author.ext.bindSearchAccountItem
import com.lemon.author.http.response.Account

class SearchAccountAdapter(items: List<Account>) : BindingAdapter<Account, ItemSearchAccountBinding>(items) {
    var selectMode = false
    val selectedAccounts = mutableListOf<Account>()

    override fun onBindViewHolder(holder: BindingViewHolder<ItemSearchAccountBinding>, position: Int, item: Account?) {
        item?.let { account ->
            holder.binding.sw.visibility = if (selectMode) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Matching by secretId rather than by reference keeps a row selected even when the
            // list holds a different Account instance for it.
            holder.binding.sw.isSelected = selectedAccounts.firstOrNull { it.secretId == account.secretId } != null
            holder.binding.bindSearchAccountItem(account)
        }
    }
}
