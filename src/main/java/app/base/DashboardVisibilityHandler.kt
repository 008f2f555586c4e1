package app.base

import com.github.florent37.runtimepermission.PermissionResult
import sk.it.cert_core.base.BaseDashboardFragment

/**
 * On a denied camera permission, opens the permission screen (setUpViews) only when the
 * permission is denied for good; a denial that can be asked again leaves the dashboard as it is.
 */
class DashboardVisibilityHandler(private val fragment: BaseDashboardFragment<*>) : (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        if (result.hasForeverDenied())
            fragment.setUpViews()
    }
}
