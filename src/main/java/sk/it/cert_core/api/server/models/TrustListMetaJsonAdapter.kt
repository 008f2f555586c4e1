/*
 * Reads and writes TrustListMeta as a JSON object whose only key is total, and hands the number
 * itself to Moshi's primitive int adapter.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class TrustListMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrustListMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(), "total")

    override fun fromJson(reader: JsonReader): TrustListMeta {
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is total; any other key is skipped with its value, and a repeated total
            // keeps the last value read.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> total =
                    this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
            }
        }
        reader.endObject()
        // An object with no total, such as {}, fails here with missingProperty rather than
        // defaulting to zero.
        return TrustListMeta(total ?: throw Util.missingProperty("total", "total", reader))
    }

    override fun toJson(writer: JsonWriter, value: TrustListMeta?) {
        // A null value is rejected outright; nullSafe() is the way to write null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("total")
        this.intAdapter.toJson(writer, value!!.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrustListMeta)"
}
