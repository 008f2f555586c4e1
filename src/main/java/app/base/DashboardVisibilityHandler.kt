package app.base

import n0.c.a.a.a
import sk.it.cert_core.base.BaseDashboardFragment

/**
 * Builds the dashboard views only when the result check passes.
 */
class DashboardVisibilityHandler(private val fragment: BaseDashboardFragment) : (a) -> Unit {
    override fun invoke(result: a) {
        if (result.a())
            fragment.setUpViews()
    }
}
