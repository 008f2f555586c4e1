/*
 * Wraps a suspending CoroutineScope block and executes it within the scope supplied to
 * invokeSuspend.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class LaunchOnMainCoroutine(private val block: suspend CoroutineScope.() -> Unit) {
    suspend fun invokeSuspend(scope: CoroutineScope) = scope.block()
}
