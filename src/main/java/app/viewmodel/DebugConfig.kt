/*
 * A process-wide switch that, when true, enables BaseViewModel.log even without
 * distinctUntilChanged.
 */
package app.viewmodel

object DebugConfig {
    var debugEnabled = false
}
