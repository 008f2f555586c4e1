/*
 * Wraps the list of listeners that AnalyticsTrackerComposite fans its calls out to.
 */
package app.event

data class Trackers(
    val trackers: List<TypedEventListener<AnalyticsEvent, *>>
)
