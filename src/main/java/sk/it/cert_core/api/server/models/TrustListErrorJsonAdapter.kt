/*
 * Converts TrustListError to and from a JSON object with "_status" and "_error". Reading accepts
 * the two keys in any order, skips unknown ones, and rejects a missing or null "_status". Writing
 * always emits both keys. No parameter has a default value, so the primary constructor is called
 * directly without a mask.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrustListErrorJsonAdapter(moshi: Moshi) : JsonAdapter<TrustListError>() {

    private val options: Options = Options.of(
        "_status", // field 0 status
        "_error", // field 1 error
    )

    private val statusAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "_status")

    private val errorAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "_error")

    override fun fromJson(reader: JsonReader): TrustListError {
        var status: String? = null
        var error: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status throws at once, while an absent status is only caught
                // after the object closes.
                0 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("_status", "_status", reader)
                // There is no null check here, so a JSON null or an absent "_error" leaves error
                // as null.
                1 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are consumed together with their values so that later keys
                    // still match.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TrustListError(
            status ?: throw Util.missingProperty("_status", "_status", reader),
            error
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrustListError?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("_status")
        statusAdapter.toJson(writer, value_.status)

        writer.name("_error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TrustListError").append(')')
    }
}
