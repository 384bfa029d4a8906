/*
 * An IOException carrying a request's URL, bodies and error code, whose message and tip both
 * return msg.
 */
package com.lemon.author.http.exception

import java.io.IOException

class ApiException(
    private val url: String,
    val code: String,
    // 统一错误消息
    private val msg: String,
    private val requestBody: String,
    private val respBody: String
) : IOException() {
    override val message: String
        get() = msg

    // 提示的消息
    val tip: String
        get() = msg

}
