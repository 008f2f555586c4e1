/*
 * Holds the analytics on/off switch and the Firebase event mappings, which the generated Moshi
 * adapter fills from JSON.
 */
package sk.it.cert_core.config.static_config.models

import com.squareup.moshi.JsonClass
import app.event.AnalyticsEvent as ArchEvent
import app.event.EventMapping
import app.event.TrackerType
import app.config.remote.models.EventRegistryHolder
import sk.it.cert_core.entities.events.FirebaseEventMapping

/**
 * When JSON omits firebaseEvents, the registry lookup runs anew each time an instance is built.
 */
@JsonClass(generateAdapter = true)
data class AnalyticsConfig(
    val isEnabled: Boolean,
    // Without a JSON value, the Firebase mappings come from the event registry
    val firebaseEvents: List<FirebaseEventMapping> = EventRegistryHolder.registry
        .mappingsFor(TrackerType.FIREBASE)
        .map { it as EventMapping<ArchEvent, *> } as List<FirebaseEventMapping>,
)
