/*
 * Converts a PinnedCertificates to and from a JSON object whose one recognised name,
 * "pinnedCertificateDbIds", holds an integer array. fromJson scans the names, hands that array to
 * a list adapter obtained from Moshi at construction, skips anything else, and builds the result
 * only after the object is closed; toJson writes the same single name back.
 */
package sk.it.cert_core.entities.preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class PinnedCertificatesJsonAdapter(moshi: Moshi) : JsonAdapter<PinnedCertificates>() {

    private val options = JsonReader.Options.of("pinnedCertificateDbIds")

    /**
     * The element type is read as a list of Integer.
     */
    private val pinnedCertificateDbIdsAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Integer::class.java),
            emptySet(), "pinnedCertificateDbIds")

    override fun fromJson(reader: JsonReader): PinnedCertificates {
        var pinnedCertificateDbIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for the one listed name and -1 for any other; if the name
            // appears twice, the later array replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> pinnedCertificateDbIds = pinnedCertificateDbIdsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pinnedCertificateDbIds",
                        "pinnedCertificateDbIds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the name throws here rather than yielding an empty list, while an
        // empty array yields an empty list.
        return PinnedCertificates(
            pinnedCertificateDbIds = pinnedCertificateDbIds
                ?: throw Util.missingProperty("pinnedCertificateDbIds",
                    "pinnedCertificateDbIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PinnedCertificates?) {
        if (value_ == null) {
            // Callers that may pass null must go through a nullSafe wrapper, because this adapter
            // never writes a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pinnedCertificateDbIds")
        pinnedCertificateDbIdsAdapter.toJson(writer, value_.pinnedCertificateDbIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PinnedCertificates)"
}
