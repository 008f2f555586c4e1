/*
 * Finds the view state stream registered for SideMenuViewState in the view model's states map and
 * replaces its value with a new state built from the view model's current items. Each step is
 * logged. It stops without writing when no matching stream is found or when the stream has no
 * value yet.
 */
package app.sidemenu.viewmodel

import androidx.lifecycle.MutableLiveData
import lazy.holder.dispatch
import kotlinx.coroutines.isActive

/**
 * Publishes the side menu items of [BaseSideMenuViewModel] to its registered view state stream.
 */
class SideMenuInitCoroutine(
    private val viewModel: BaseSideMenuViewModel,
) {

    suspend fun run() {
        // Takes the first states entry, in map iteration order, whose key class is
        // SideMenuViewState or a supertype of it. A matching stream that is not a MutableLiveData
        // also yields null.
        val stream =
            viewModel.states.toList().firstOrNull { (key, _) ->
                key.java.isAssignableFrom(SideMenuViewState::class.java) ||
                    key == SideMenuViewState::class
            }?.second as? MutableLiveData<SideMenuViewState>
        if (stream == null) viewModel.log("ViewStateStream for type ${SideMenuViewState::class.java.simpleName} not found\nRegistered: ${viewModel.states.keys.mapNotNull { it.simpleName }.joinToString("\n")}")
        else viewModel.log("ViewStateStream found for type ${SideMenuViewState::class.java.simpleName}")

        val prevValue = stream?.value

        if (stream == null) {
            viewModel.log("Skipping emitted state, stream type not found:\nregistered:${viewModel.states}\n${SideMenuViewState::class.java.simpleName}}")
            return
        }

        // Only a stream that already holds a value is updated, and sideMenuItems is read here, at
        // publish time.
        if (prevValue != null) {
            val newValue = SideMenuViewState(viewModel.sideMenuItems)

            viewModel.log("Previous state: $prevValue \nNew state:$newValue")

            // LiveData.setValue must run on the main thread. The log inside records whether
            // observers are attached and which thread ran the block.
            dispatch {
                stream.value = newValue

                viewModel.log(
                    """
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: ${isActive}
                    Thread name: ${Thread.currentThread().name}
                """
                )
            }
        } else {
            viewModel.log("Stream have no previous value for type ${SideMenuViewState::class.java.simpleName}")
        }
    }
}
