package app.event

class SkippedEventLog(
    private val event: AnalyticsEvent,
) : () -> Any? {
    /**
     * Evaluated only when invoked, so the string is built lazily.
     */
    override fun invoke(): Any? {
        return "Skipping event=$event"
    }
}
