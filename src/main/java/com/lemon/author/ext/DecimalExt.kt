/*
 * Formats a Double with exactly two decimals through one shared DecimalFormat, so 1.0 gives 1.00.
 */
package com.lemon.author.ext

import java.text.DecimalFormat

private val twoDecimalFormat = DecimalFormat("0.00")

fun Double.formatTwoDecimals(): String {
    return twoDecimalFormat.format(this)
}
