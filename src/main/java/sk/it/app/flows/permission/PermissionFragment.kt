/*
 * Permission screen that shows the more-info option, though tapping it does nothing.
 */
package sk.it.app.flows.permission

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionFragment : Hilt_PermissionFragment() {

    override fun shouldShowMoreInfo(): Boolean = true

    override fun onMoreInfoClicked() {
    }
}
