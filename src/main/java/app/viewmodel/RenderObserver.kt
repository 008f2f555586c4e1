/*
 * A generic LiveData observer that, for each non-null value, logs the distinct flag, the renderer
 * owner's lifecycle state and the value, then passes the value to onRendered.
 */
package app.viewmodel

import androidx.lifecycle.Observer
import app.callbacks.StateSource

internal class RenderObserver<T>(
    private val distinct: Boolean,
    private val renderer: StateSource,
    private val onRender: (message: String) -> Unit,
    private val onRendered: (data: T) -> Unit
) : Observer<T> {
    override fun onChanged(it: T) {
        // Null values are dropped silently.
        if(it != null) {
            try {
                onRender(
                    """
                                    Rendering:
                                    With distinctUntilChanged: $distinct
                                    In lifecycle state: ${renderer.getLifecycleOwner().lifecycle.currentState.name}
                                    $it
                                """.trimIndent()
                )
                onRendered(it)
            } catch (e: Exception) {
                logError(e)
            }
        }
    }
}
