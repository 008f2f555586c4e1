/*
 * Subclasses supply the items and a reset action, and initialize pushes the items into the
 * SideMenuViewState stream through SideMenuInitCoroutine.
 */
package app.sidemenu.viewmodel

import app.config.remote.EnvironmentProvider
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

abstract class BaseSideMenuViewModel(
    configProvider: EnvironmentProvider,
) : BaseViewModel<SideMenuViewState>(SideMenuViewState()){

    abstract val sideMenuItems: List<SideMenuItem>

    abstract fun reset()

    /**
     * Publishes the items to the view state.
     */
    fun initialize() {
        // Each call launches a new coroutine in viewModelScope, which republishes whatever
        // sideMenuItems returns at that moment.
        viewModelScope.launch { SideMenuInitCoroutine(this@BaseSideMenuViewModel).run() }
    }
}
