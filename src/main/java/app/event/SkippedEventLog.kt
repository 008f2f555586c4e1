/*
 * Lazily builds a log message naming an event that was skipped.
 */
package app.event

class SkippedEventLog(
    private val event: AnalyticsEvent,
) : () -> String {
    override fun invoke(): String {
        return "Skipping event=$event"
    }
}
