/*
 * Callback that asks the locale manager to localize a single view when invoked.
 */
package app.helpers.view

import android.view.View
import app.locale.LocaleManager

class LocalizeViewAction(
        private val localeManager: LocaleManager,
        private val view: View
) : () -> Unit {

    override fun invoke() {
        localeManager.localize(view)
    }

}
