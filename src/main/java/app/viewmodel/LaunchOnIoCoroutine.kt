/*
 * Stores a suspending scope-receiver block and runs it on the CoroutineScope passed to
 * invokeSuspend.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class LaunchOnIoCoroutine(private val block: suspend CoroutineScope.() -> Unit) {
    suspend fun invokeSuspend(scope: CoroutineScope) = scope.block()
}
