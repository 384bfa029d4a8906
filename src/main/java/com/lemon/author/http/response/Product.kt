package com.lemon.author.http.response

/** A VIP product (ItemSubscribeWxBinding / ItemSubscribeBinding rows); prices in yuan. */
data class Product(
    val productId: String = "",
    val title: String = "",
    val desc: String = "",
    val price: Double = 0.0,
    val originalPrice: Double = 0.0,
    val priceUnit: String = "",
    val pricePerDay: Double = 0.0,
    val label: String? = null,
)
