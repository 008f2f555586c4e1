/*
 * Holds no state of its own (Unit) and, on creation, registers a one-time event channel for
 * DashboardAction, which the dashboard fragment observes.
 */
package sk.it.app.flows.dash

import javax.inject.Inject
import ui.base.SingleLiveEvent
import app.viewmodel.BaseViewModel
import app.dashboard.callbacks.DashboardAction
import app.config.remote.EnvironmentProvider

class OverPassDashBoardViewModel @Inject constructor(private val configProvider: EnvironmentProvider) :
    BaseViewModel<Unit>(Unit) {
    init {

        log("Registering one time event for type: ${DashboardAction::class.java.simpleName} in  ${OverPassDashBoardViewModel::class.java.simpleName}")
        // Keyed by the DashboardAction class so observeEvents<DashboardAction> finds this channel.
        eventChannels.put(
            DashboardAction::class, SingleLiveEvent()
        )
    }


}
