/*
 * Parses and writes AnalyticsConfig JSON with Moshi. fromJson reads the fields by index and notes
 * in a bit mask whether firebaseEvents was present. If it was, it calls the constructor directly.
 * If not, it calls the Kotlin default-argument constructor so the registry default applies. toJson
 * always writes both fields.
 */
package sk.it.cert_core.config.static_config.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.event.AnalyticsEvent as ArchEvent
import app.event.EventMapping
import firebase.analytics.FirebaseData
import sk.it.cert_core.entities.events.FirebaseEventMapping

class AnalyticsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsConfig>() {

    /**
     * The order of these names gives the indexes 0 and 1 that fromJson switches on.
     */
    private val options = JsonReader.Options.of("isEnabled", "firebaseEvents")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet<Annotation>(), "isEnabled"
    )

    /**
     * It reads and writes the list as mappings parameterized by ArchEvent and FirebaseData, which
     * fromJson then casts to the model's list type.
     */
    private val listOfEventMappingAdapter: JsonAdapter<List<EventMapping<ArchEvent, FirebaseData>>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(EventMapping::class.java, ArchEvent::class.java, FirebaseData::class.java)
        ),
        emptySet<Annotation>(), "firebaseEvents"
    )

    @Volatile
    private var constructorRef: Constructor<AnalyticsConfig>? = null

    override fun fromJson(reader: JsonReader): AnalyticsConfig {
        reader.beginObject()
        // Bit 1 is cleared when firebaseEvents is present in the JSON
        var mask0 = -1
        var isEnabled: Boolean? = null
        var firebaseEvents: List<EventMapping<ArchEvent, FirebaseData>>? = null

        while (reader.hasNext()) {
            // Unknown names are skipped. A repeated key overwrites the earlier value, and an
            // explicit JSON null for either field throws.
            when (reader.selectName(options)) {
                0 -> isEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                1 -> {
                    firebaseEvents = listOfEventMappingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firebaseEvents", "firebaseEvents", reader)
                    // The mask goes from -1 (0xffffffff) to 0xfffffffd, so bit 1 marks
                    // firebaseEvents as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // A missing isEnabled throws missingProperty on either branch, because that parameter has
        // no default.
        if (mask0 == 0xfffffffd.toInt()) {
            return AnalyticsConfig(
                isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                firebaseEvents = firebaseEvents as List<FirebaseEventMapping>
            )
        } else {
            // Here the mask is still -1. The synthetic constructor computes a default for each
            // defaulted parameter whose bit is set, so only firebaseEvents takes the registry
            // value.
            val localConstructor: Constructor<AnalyticsConfig> = this.constructorRef
                ?: AnalyticsConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                firebaseEvents,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws. Wrapping the adapter in nullSafe lets null be written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AnalyticsConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.name("firebaseEvents")
        listOfEventMappingAdapter.toJson(writer, value.firebaseEvents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalyticsConfig)"
}
