package com.lemon.author.http.response

/**
 * Every server answer: ret "1" is success; serverTime (ms) sets the clock offset.
 */
class BaseResp<T>(
    val ret: String = "",
    val errCode: String? = null,
    val errMsg: String? = null,
    val serverTime: Long = 0L,
    val data: T,
) {
    companion object {
        /** Device clock minus server clock, in ms (set from each response's serverTime). */
        var offsetTime: Long = 0L

        /** The server-corrected now, in ms. */
        val time: Long get() = System.currentTimeMillis() - offsetTime
    }
}
