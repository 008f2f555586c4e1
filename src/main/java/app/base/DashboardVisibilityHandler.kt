package app.base

import com.github.florent37.runtimepermission.PermissionResult as a
import sk.it.cert_core.base.BaseDashboardFragment

/**
 * Builds the dashboard views only when the result check passes.
 */
class DashboardVisibilityHandler(private val fragment: BaseDashboardFragment<*>) : (a) -> Unit {
    override fun invoke(result: a) {
        if (result.hasForeverDenied())
            fragment.setUpViews()
    }
}
