/*
 * Share Device logs button action that forwards to BeagleUi.requestShareLogs.
 */
package app.cache.item

object ShareLogsAction : () -> Unit {
    override fun invoke() {
        BeagleUi.requestShareLogs()
    }
}
