/*
 * Declares two setup hooks that each dashboard fragment subclass must implement.
 */
package sk.it.cert_core.base

import androidx.viewbinding.ViewBinding

abstract class BaseDashboardFragment<T : ViewBinding> : AppBaseFragment<T>() {

    abstract fun observeData()

    abstract fun setUpViews()
}
