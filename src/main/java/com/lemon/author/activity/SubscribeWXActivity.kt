/*
 * Shows the server's products, lets the user pick one and a payment channel, and requires the
 * agreement checkbox before paying. subscribe asks the server for an order. payAndWait passes the
 * order to the Alipay or WeChat SDK and at once starts polling the server for its paid status. On
 * success the account list is refreshed and the screen closes. Analytics events for page open, the
 * subscribe tap and success each carry the page the screen was opened from.
 */
package com.lemon.author.activity

import android.graphics.Paint
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BindingAdapter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.AnalyticsHelper
import com.lemon.author.AppConfig
import com.lemon.author.R
import com.lemon.author.databinding.ActivitySubscribeWxBinding
import com.lemon.author.databinding.ItemSubscribeWxBinding
import com.lemon.author.ext.formatTwoDecimals
import com.lemon.author.ext.setClickableText
import com.lemon.author.http.response.OrderInfo
import com.lemon.author.http.response.Product
import com.lemon.author.vm.BaseViewModel.DataCallback
import com.lemon.author.vm.checkPayStatus
import com.lemon.author.vm.payOrderRemote
import com.lemon.author.vm.queryProductList
import com.mfaotp.authenticator.wxapi.WXManager
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 开通会员: the server's products (one selected), WeChat Pay or Alipay, the agreement; subscribe
 * creates the order, hands it to the payment app and polls the server until the order is paid.
 */
class SubscribeWXActivity : BaseActivity<ActivitySubscribeWxBinding>() {

    private val adapter by lazy { SubscribeWxAdapter() }
    /**
     * The current channel as a PayChannel string; onCreate preselects WeChat.
     */
    private var payChannel = PayChannel.WEIXIN_PAY
    /**
     * At most one poll runs: payAndWait cancels any earlier poll before it launches the next, for
     * example after a second subscribe.
     */
    private var pollJob: Job? = null
    /**
     * Read once; a missing extra becomes an empty string, so every analytics event still gets a
     * from value.
     */
    private val fromPage by lazy { intent.getStringExtra(AppConfig.FROM_PAGE_TYPE_KEY).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.trackEventWithPairs("Subscribe_Page", "from" to fromPage)

        binding.ivClose.setOnClickListener { finish() }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        // A tap only records the position; subscribe later reads the product at that position, and
        // the full rebind moves the outline.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selected = position
            adapter.notifyDataSetChanged()
        }
        binding.layoutWx.setOnClickListener { selectChannel(PayChannel.WEIXIN_PAY) }
        binding.layoutAli.setOnClickListener { selectChannel(PayChannel.ALI_PAY) }
        selectChannel(PayChannel.WEIXIN_PAY)

        // The view's selected state is the only record of agreement, and subscribe checks it.
        binding.tvReadBefore.setOnClickListener { setAgreed(!it.isSelected) }
        binding.tvReadBefore.setClickableText("《会员服务协议》", getColor(R.color.mainColor), false) {
            WebViewActivity.start(this, "https://docs.example/doc/user-agreement")
        }
        // Starts unchecked, so the agreement has to be ticked on each visit before subscribe goes
        // on.
        setAgreed(false)
        binding.tvSubscribe.setFillColor(getColor(R.color.mainColor))
        binding.tvSubscribe.setOnClickListener { subscribe() }

        activityScope.launch {
            accountViewModel.queryProductList(object : DataCallback<List<Product>> {
                override fun onSuccess(data: List<Product>?) {
                    // selected is left as it was (0 at first), so the first product is preselected
                    // once the list arrives.
                    adapter.submitList(data.orEmpty())
                }

                override fun onError(message: String) {
                }

                override fun onComplete() {
                }
            })
        }
    }

    private fun selectChannel(channel: String) {
        payChannel = channel
        binding.ivWxCheck.setImageResource(if (channel == PayChannel.WEIXIN_PAY) R.drawable.settings_check_on else R.drawable.settings_check_off)
        binding.ivAliCheck.setImageResource(if (channel == PayChannel.ALI_PAY) R.drawable.settings_check_on else R.drawable.settings_check_off)
    }

    private fun setAgreed(agreed: Boolean) {
        binding.tvReadBefore.isSelected = agreed
        binding.tvReadBefore.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (agreed) R.drawable.settings_check_on else R.drawable.settings_check_off, 0, 0, 0
        )
    }

    private fun subscribe() {
        // Returns silently if the products have not loaded yet, since getOrNull(0) on an empty
        // list gives null, or if selected points past the list.
        val product = adapter.items.getOrNull(adapter.selected) ?: return
        if (!binding.tvReadBefore.isSelected) {
            ToastUtils.showShort(getString(R.string.subscribe_wx_read_first))
            return
        }
        AnalyticsHelper.trackEventWithPairs("Subscribe_But", "from" to fromPage, "product" to product.productId)
        // Captured at the tap, so the order is paid through that channel even if the user switches
        // while the order request runs.
        val channel = payChannel
        loadingDialog.show()
        activityScope.launch {
            accountViewModel.payOrderRemote(this, product.productId, channel, object : DataCallback<OrderInfo> {
                override fun onSuccess(data: OrderInfo?) {
                    // A null order does nothing; onComplete closes the loading dialog in either
                    // case.
                    data?.let { payAndWait(it, channel) }
                }

                override fun onError(message: String) {
                }

                override fun onComplete() {
                    loadingDialog.dismiss()
                }
            })
        }
    }

    /** The payment app's own answer is only shown; the server's order status decides. */
    private fun payAndWait(order: OrderInfo, channel: String) {
        if (channel == PayChannel.ALI_PAY) {
            activityScope.launch {
                // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher; its
                // result map is read back on the activity scope.
                val result = withContext(Dispatchers.IO) {
                    PayTask(this@SubscribeWXActivity).payV2(order.aliPayInfo.orEmpty(), true)
                }
                // Any status other than "9000" only shows the unpaid toast; the server poll below
                // runs either way.
                if (result["resultStatus"] != "9000") ToastUtils.showShort(getString(R.string.subscribe_wx_unpaid))
            }
        } else {
            // Every request field is copied from the server's order; this screen computes none of
            // them.
            val req = PayReq().apply {
                appId = order.appId
                partnerId = order.partnerId
                prepayId = order.prepayId
                packageValue = order.packageValue
                nonceStr = order.nonceStr
                timeStamp = order.timeStamp
                sign = order.sign
            }
            WXManager.requestPay(req) {
                // A non-OK code only shows a toast; the outcome is still decided by the server
                // poll.
                if (it.errCode != BaseResp.ErrCode.ERR_OK) ToastUtils.showShort(getString(R.string.subscribe_wx_unpaid))
            }
        }
        // The poll starts as soon as the payment app is opened, not after its callback, so it runs
        // while the user pays.
        pollJob?.cancel()
        pollJob = activityScope.launch {
            // Any success is treated as paid: it records the event, shows a toast, reloads the
            // main list and closes. Errors are silent.
            accountViewModel.checkPayStatus(this, order.orderNo, object : DataCallback<Boolean> {
                override fun onSuccess(data: Boolean?) {
                    AnalyticsHelper.trackEventWithPairs("Subscribe_Suc", "from" to fromPage, "product" to order.productId)
                    ToastUtils.showShort(getString(R.string.subscribe_wx_success))
                    // VIP now: the main list is read again, every code unmasked.
                    accountViewModel.queryAllAccount()
                    finish()
                }

                override fun onError(message: String) {
                }

                override fun onComplete() {
                }
            })
        }
    }

    /** The product rows; the selected one is outlined. */
    class SubscribeWxAdapter : BindingAdapter<Product, ItemSubscribeWxBinding>(emptyList()) {
        /**
         * Position of the chosen product; it starts at 0 and is not reset when a new list is
         * submitted.
         */
        var selected = 0

        override fun onBindViewHolder(holder: BindingViewHolder<ItemSubscribeWxBinding>, position: Int, item: Product?) {
            item ?: return
            holder.binding.apply {
                // The resource text is placed before the product's priceUnit, and the same text
                // labels both the current and the original price.
                val unit = context.getString(R.string.subscribe_wx_price_unit) + item.priceUnit
                tvTitle.text = item.title
                tvPrice.text = item.price.formatTwoDecimals()
                tvPriceUnit.text = unit
                tvOriginalPrice.text = item.originalPrice.formatTwoDecimals()
                // The strike flag is OR'd onto the existing flags and set on every bind, so reused
                // views keep it.
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvOriginalPriceUnit.text = unit
                // The original price shows only when it is higher than the current one: 30.00
                // against 18.00 shows it, 18.00 against 18.00 hides it.
                layoutOriginalPrice.isVisible = item.originalPrice > item.price
                tvLabel.text = item.label
                tvLabel.isVisible = !item.label.isNullOrEmpty()
                tvLabel.setFillColor(context.getColor(R.color.alarmColor))
                tvPricePerDay.text = context.getString(R.string.subscribe_wx_per_day, item.pricePerDay.formatTwoDecimals())
                // Hidden when the per-day price is zero or negative.
                tvPricePerDay.isVisible = item.pricePerDay > 0
                svBg.setFillColor(context.getColor(R.color.white))
                // Only the row at selected gets the main-color outline, so changing the selection
                // needs a full rebind to move it.
                svBg.setStrokeColor(color = context.getColor(if (position == selected) R.color.mainColor else R.color.divideColor))
            }
        }
    }
}
