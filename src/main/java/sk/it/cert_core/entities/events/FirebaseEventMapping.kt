package sk.it.cert_core.entities.events

import app.event.AnalyticsEvent
import app.event.EventMapping
import firebase.analytics.FirebaseData

/**
 * Maps one analytics event class to the Firebase event it is sent as.
 */
typealias FirebaseEventMapping = EventMapping<AnalyticsEvent, FirebaseData>
