/*
 * Adapts a dashboard fragment's observeData call into a no-argument function.
 */
package app.base

import sk.it.cert_core.base.BaseDashboardFragment

class DashboardRefreshAction(private val fragment: BaseDashboardFragment<*>) :
    () -> Unit {
    override fun invoke() {
        fragment.observeData()
    }
}
