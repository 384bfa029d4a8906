/*
 * Stateless no-argument function that does nothing, for places that require an action.
 */
package com.lemon.author.activity

internal object OnCreateNoOpAction : () -> Unit {
    override fun invoke() {}
}
