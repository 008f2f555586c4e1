package app.extensions

import app.event.AnalyticsEvent
import app.event.AnalyticsTracker

/**
 * Hands the event to the tracker, to be sent with its next batch.
 */
fun AnalyticsTracker.sendEvent(event: AnalyticsEvent) = trackEvent(event)
