/*
 * Marker type for every event that EventRegistry and trackers accept.
 */
package app.event

interface AnalyticsEvent
