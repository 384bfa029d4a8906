/*
 * Adapts a nullable callback into a function that ignores null.
 */
package com.lemon.author.vm

class CertPemCallbackC(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
