/*
 * A LiveData observer that treats each value as a nullable UiState and skips nulls. For each state
 * it logs a description through onRender, with the distinct flag, the owner's lifecycle state and
 * the state itself, then hands the state to onRendered.
 */
package app.viewmodel

import androidx.lifecycle.Observer
import app.callbacks.StateSource
import ui.base.UiState

internal class NullableRenderObserver<T>(
    private val distinct: Boolean,
    private val renderer: StateSource,
    private val onRender: (message: String) -> Unit,
    private val onRendered: (data: UiState) -> Unit
) : Observer<T> {
    override fun onChanged(it: T) {
        // Values must be UiState or null. Any other type fails this cast before the try block is
        // reached.
        val state = it as UiState?
        if(state != null) {
            try {
                onRender(
                    """
                                    Rendering:
                                    With distinctUntilChanged: $distinct
                                    In lifecycle state: ${renderer.getLifecycleOwner().lifecycle.currentState.name}
                                    $state
                                """.trimIndent()
                )
                onRendered(state)
            } catch (e: Exception) {
                logError(e)
            }
        }
    }
}
