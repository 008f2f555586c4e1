package app.event

/**
 * Interface providing capability to setup analytics.
 */
interface AnalyticsTracker: EventListener<AnalyticsEvent>
