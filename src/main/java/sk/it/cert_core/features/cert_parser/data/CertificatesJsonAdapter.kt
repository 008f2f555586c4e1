/*
 * Converts Certificates to and from a JSON object whose one known key, "certificates", holds an
 * array. Each array element is handed to whatever adapter Moshi supplies for Certificate, so that
 * adapter decides the element format. The key is required and must not be null, and other keys are
 * skipped on read.
 */
package sk.it.cert_core.features.cert_parser.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CertificatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Certificates>() {
    private val options: JsonReader.Options = JsonReader.Options.of("certificates")

    /**
     * The parameterized List<Certificate> type lets Moshi build a list adapter that passes each
     * element to the Certificate adapter.
     */
    private val certificatesAdapter: JsonAdapter<List<Certificate>> =
            moshi.adapter<List<Certificate>>(Types.newParameterizedType(List::class.java,
            Certificate::class.java), emptySet(), "certificates")

    override fun fromJson(reader: JsonReader): Certificates {
        var certificates: List<Certificate>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null array throws here, while an empty array is accepted and yields an empty
                // list.
                0 -> certificates = certificatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("certificates",
                        "certificates", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key only fails here, after the whole object has been consumed.
        return Certificates(
                certificates = certificates ?: throw Util.missingProperty("certificates",
                        "certificates", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Certificates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("certificates")
        certificatesAdapter.toJson(writer, value.certificates)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Certificates)"
    }
}
