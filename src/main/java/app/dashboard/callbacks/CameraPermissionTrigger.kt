/*
 * No-argument callback that runs a new CameraPermissionCheck against its fragment's binding on
 * each call.
 */
package app.dashboard.callbacks

import sk.it.app.flows.dash.OverPassDashBoardFragment

class CameraPermissionTrigger(val fragment: OverPassDashBoardFragment) : () -> Unit {
    override fun invoke() {
        CameraPermissionCheck(this).invoke(fragment.fragmentBinding)
    }
}
