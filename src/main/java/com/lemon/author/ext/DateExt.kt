/*
 * Formats a Date as year/month/day, then 24-hour hours and minutes.
 */
package com.lemon.author.ext

import com.blankj.utilcode.util.TimeUtils
import java.util.Date

fun Date.formatDateTime(): String {
    return TimeUtils.getSafeDateFormat("yyyy/MM/dd, HH:mm").format(this)
}
