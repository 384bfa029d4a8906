/*
 * Lists deleted accounts with the number of days left before the 30-day retention period ends, and
 * shows that count in the alarm colour when 3 or fewer days remain.
 */
package app.adapter

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.lemon.author.R
import com.lemon.author.databinding.ItemRecentlyDeleteBinding
import com.lemon.author.ext.loadIcon
import com.lemon.author.http.response.Account
import java.util.Date

class RecentlyDeletedAdapter(items: List<Account>) : BindingAdapter<Account, ItemRecentlyDeleteBinding>(items) {

    private val DATE_RETENTION = 30

    override fun onBindViewHolder(holder: BindingViewHolder<ItemRecentlyDeleteBinding>, position: Int, item: Account?) {
        item?.let {
            // Days left: retention period plus the (negative) day span since deletion
            val diffDate =
                DATE_RETENTION + TimeUtils.getTimeSpanByNow(Date(item.deleteTime), TimeConstants.DAY)
            // Example: deleted 5 days ago gives 30 - 5 = 25, shown as "25 Days"; 29 days ago gives
            // 1, shown as "1 Day"; a value of 0 or below also takes the singular.
            val unit = if (diffDate > 1) {
                " Days"
            } else {
                " Day"
            }
            val time = "$diffDate$unit"

            // Deleted 27 days ago leaves 3, the first count shown in alarmColor.
            val timeColor = if (diffDate <= 3) {
                R.color.alarmColor
            } else {
                R.color.textColor3
            }

            holder.binding.ivIcon.loadIcon(item.iconUri)
            holder.binding.tvService.text = item.service
            holder.binding.tvAccount.text = item.account
            holder.binding.tvTime.text = time
            holder.binding.tvTime.setTextColor(context.getColor(timeColor))
        }
    }
}
