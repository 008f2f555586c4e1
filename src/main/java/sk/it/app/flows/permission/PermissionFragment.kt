package sk.it.app.flows.permission

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionFragment : BasePermissionFragment() {

    /**
     * The more-info action is shown but clicking it does nothing.
     */
    override val shouldShowMoreInfo: Boolean = true

    override fun onMoreInfoClicked() {
    }
}
