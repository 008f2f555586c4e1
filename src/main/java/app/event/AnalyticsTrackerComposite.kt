/*
 * Fans each tracking call out to every listener in Trackers, in list order, so that callers deal
 * with a single AnalyticsTracker. An empty list turns every call into a no-op.
 */
package app.event

import android.app.Activity

class AnalyticsTrackerComposite(
    private val eventTrackers: Trackers
) : AnalyticsTracker {

    override fun setTrackingEnabled(enabled: Boolean) {
        eventTrackers.trackers.forEach { it.setTrackingEnabled(enabled) }
    }

    override fun trackScreen(activity: Activity, fragmentName: String) {
        eventTrackers.trackers.forEach { it.trackScreen(activity, fragmentName) }
    }

    override fun trackEvent(event: AnalyticsEvent, immediate: Boolean) {
        eventTrackers.trackers.forEach { it.trackEvent(event, immediate) }
    }
}
