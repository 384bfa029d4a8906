/*
 * Runs authCoordinator.doAuthenticate() as a suspending step of SearchAccountActivity.
 */
package com.lemon.author.activity

internal suspend fun SearchAccountActivity.onCreateTask() {
    authCoordinator.doAuthenticate()
}
