package com.lemon.author.http.response

/** subscribeType "LIFE_TIME" is a lifetime VIP; subscribeExpireTime is epoch ms. */
data class UserInfo(
    val userId: String? = null,
    val subscribeType: String? = null,
    val subscribeProductName: String? = null,
    val subscribeExpireTime: Long? = null,
)
