/*
 * Converts CertificateValidityResult to and from JSON with Moshi, using two String adapters that
 * are resolved once at construction. fromJson matches names against an option table, skips unknown
 * keys, and builds the result after endObject. Only _status is enforced as non-null and present.
 * toJson writes _error and then _status, and it rejects a null value unless the adapter is wrapped
 * with nullSafe.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Generated JSON adapter for [CertificateValidityResult].
 */
public class CertificateValidityResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CertificateValidityResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_error", "_status")

    private val errorAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "error")

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")

    @Suppress
    override fun fromJson(reader: JsonReader): CertificateValidityResult {
        reader.beginObject()
        var error: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so an explicit null and an absent _error key both
                // leave error null.
                0 -> error = errorAdapter.fromJson(reader)
                1 -> status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "_status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only status is required: {"_error":"x"} fails with a missing-property error, while
        // {"_status":"ok"} yields error = null.
        return CertificateValidityResult(
                error = error,
                status = status ?: throw Util.missingProperty("status", "_status",
                        reader)
        )
    }

    @Suppress
    override fun toJson(writer: JsonWriter, value: CertificateValidityResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_error")
        errorAdapter.toJson(writer, value.error)
        writer.name("_status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("CertificateValidityResult").append(')')
        return sb.toString()
    }
}
