/*
 * Holds a suspending block with a CoroutineScope receiver and runs it in whatever scope
 * invokeSuspend is given.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class LaunchOnDefaultCoroutine(private val block: suspend CoroutineScope.() -> Unit) {
    suspend fun invokeSuspend(scope: CoroutineScope) = scope.block()
}
