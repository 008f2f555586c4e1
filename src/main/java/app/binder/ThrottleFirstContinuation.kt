/*
 * Flow operator that drops values arriving too soon after the last emitted one, by wall-clock
 * time.
 */
package app.binder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleFirst(minIntervalMillis: Long): Flow<T> = flow {
    var lastTime = 0L
    collect { value ->
        val currentTimeMillis = System.currentTimeMillis()
        // Strictly greater: with 500 ms, a value exactly 500 ms later is dropped.
        if (currentTimeMillis - lastTime > minIntervalMillis) {
            lastTime = currentTimeMillis
            emit(value)
        }
    }
}
