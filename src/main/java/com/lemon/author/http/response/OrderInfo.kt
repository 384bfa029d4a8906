package com.lemon.author.http.response

/**
 * An order: orderStatus "SUCCESS" once paid. The WeChat Pay fields fill the SDK's PayReq;
 * aliPayInfo is the order string handed to Alipay.
 */
data class OrderInfo(
    val orderNo: String = "",
    val orderStatus: String = "",
    val productId: String = "",
    val tradeMethod: String = "",
    val appId: String? = null,
    val partnerId: String? = null,
    val prepayId: String? = null,
    val packageValue: String? = null,
    val nonceStr: String? = null,
    val timeStamp: String? = null,
    val sign: String? = null,
    val aliPayInfo: String? = null,
)
