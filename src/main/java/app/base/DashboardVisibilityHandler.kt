package app.base

import com.github.florent37.runtimepermission.PermissionResult
import sk.it.cert_core.base.BaseDashboardFragment

/**
 * Builds the dashboard views only when the result check passes.
 */
class DashboardVisibilityHandler(private val fragment: BaseDashboardFragment<*>) : (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        if (result.hasForeverDenied())
            fragment.setUpViews()
    }
}
