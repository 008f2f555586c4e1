/*
 * Exposes the app's current BaseActivity2 once lifecycle tracking is registered.
 */
package app.activity

import android.app.Application
import ui.base.BaseActivity2

interface ActivityProvider {
    fun register(application: Application)
    val activity: BaseActivity2?
}
