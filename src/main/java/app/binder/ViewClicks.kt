package app.binder

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The view's clicks as a flow; the click listener is set while the flow is collected.
 */
fun View.clicks(): Flow<Unit> = callbackFlow {
    // This replaces any listener already set, so only the latest collector receives clicks.
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}
