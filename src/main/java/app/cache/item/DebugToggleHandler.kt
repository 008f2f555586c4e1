/*
 * Copies the ViewModel logs switch state into DebugConfig.debugEnabled, which initialize reads.
 */
package app.cache.item

import app.viewmodel.DebugConfig

object DebugToggleHandler : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        DebugConfig.debugEnabled = isChecked
    }
}
