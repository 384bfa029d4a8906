/*
 * Lists FAQ entries as expandable rows. Each bind sets the title and description, turns the phrase
 * "2FA Guides" in the description into a coloured link that opens the guide screen, and rotates
 * the arrow and shows the description when the item is open.
 */
package app.adapter

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.lemon.author.R
import com.lemon.author.activity.FAQGuideActivity
import com.lemon.author.databinding.ItemFaqBinding
import androidx.core.view.isVisible

@Suppress("UNCHECKED_CAST")
class FaqAdapter(items: List<FaqAdapter.Item>) :
    BindingAdapter<FaqAdapter.Item, ItemFaqBinding>(items) {

    data class Item(val title: String, val desc: String, var isOpen: Boolean = false)

    /**
     * Only the first occurrence of the phrase becomes a link, and if the phrase is absent the text
     * is left as it is. The movement method is set before that check, so the view handles link
     * taps either way. onBindViewHolder resets the text to the plain desc first, so the spans are
     * rebuilt on every bind rather than stacked.
     */
    fun applyGuideLink(view: TextView) {
        val text = view.text.toString()
        val linkText = "2FA Guides"
        val start = text.indexOf(linkText)
        view.movementMethod = LinkMovementMethod.getInstance()
        if (start == -1) {
            return
        }
        val spannableString = SpannableString(text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, FAQGuideActivity::class.java)
                context.startActivity(intent)
            }
        }
        view.setHintTextColor(0)
        /**
         * Both spans run from start to start + phrase length, and with EXCLUSIVE_EXCLUSIVE, text
         * inserted at either edge is not included; for "See 2FA Guides" the range is 4 to 14.
         */
        spannableString.setSpan(clickableSpan, start, start + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(context.getColor(R.color.mainColor)),
            start,
            start + linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spannableString
    }


    override fun onBindViewHolder(holder: BindingViewHolder<ItemFaqBinding>, position: Int, item: Item?) {
        item?.let {
            holder.binding.tvTitle.text = it.title
            holder.binding.tvDesc.text = it.desc
            applyGuideLink(holder.binding.tvDesc)
            // isOpen drives both the arrow angle and the description's visibility, so the two
            // always match when an item is bound.
            if (it.isOpen) {
                holder.binding.ivArrow.rotation = 90F
                holder.binding.tvDesc.isVisible = true
            } else {
                holder.binding.ivArrow.rotation = 0F
                holder.binding.tvDesc.isVisible = false
            }
        }
    }
}
