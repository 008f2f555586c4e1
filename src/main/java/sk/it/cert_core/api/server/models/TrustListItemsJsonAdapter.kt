/*
 * Converts TrustListItems to and from JSON objects with the six keys kid, time_stamp, country,
 * thumbprint, rawdata and signature, using a Moshi-supplied String adapter and OffsetDateTime
 * adapter. Reading stores each recognised key in a local variable and skips anything else. The
 * object is built only after the closing brace, so the order of keys in the input does not matter.
 * Writing emits all six keys in a fixed order.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime
import java.util.Objects

internal class TrustListItemsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrustListItems>() {
    /**
     * The order of keys here fixes the indices that selectName returns, and the when branches in
     * fromJson depend on them, so adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kid", "time_stamp", "country", "thumbprint", "rawdata", "signature")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "kid")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "timeStamp")

    override fun fromJson(reader: JsonReader): TrustListItems {
        var kid: String? = null
        var timeStamp: OffsetDateTime? = null
        var country: String? = null
        var thumbprint: String? = null
        var rawdata: String? = null
        var signature: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value, so extra fields in
            // the input are ignored; a repeated known key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    kid =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("kid", "kid", reader)
                // Only time_stamp may be JSON null or absent; in either case it stays null.
                1 -> timeStamp = this.offsetDateTimeAdapter.fromJson(reader)
                2 ->
                    country =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("country", "country", reader)
                3 ->
                    thumbprint =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("thumbprint", "thumbprint", reader)
                4 ->
                    rawdata =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rawdata", "rawdata", reader)
                5 ->
                    signature =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("signature", "signature", reader)
            }
        }
        reader.endObject()
        // A required key that never appeared is still null here and raises missingProperty. This
        // differs from the unexpectedNull raised inside the loop when the key is present with a
        // null value.
        return TrustListItems(
            kid ?: throw Util.missingProperty("kid", "kid", reader),
            timeStamp,
            country ?: throw Util.missingProperty("country", "country", reader),
            thumbprint ?: throw Util.missingProperty("thumbprint", "thumbprint", reader),
            rawdata ?: throw Util.missingProperty("rawdata", "rawdata", reader),
            signature ?: throw Util.missingProperty("signature", "signature", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TrustListItems?) {
        // A null value throws NullPointerException; callers that need to write null must wrap this
        // adapter with nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("kid")
        this.stringAdapter.toJson(writer, value!!.kid)
        writer.name("time_stamp")
        this.offsetDateTimeAdapter.toJson(writer, value.timeStamp)
        writer.name("country")
        this.stringAdapter.toJson(writer, value.country)
        writer.name("thumbprint")
        this.stringAdapter.toJson(writer, value.thumbprint)
        writer.name("rawdata")
        this.stringAdapter.toJson(writer, value.rawdata)
        writer.name("signature")
        this.stringAdapter.toJson(writer, value.signature)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrustListItems)"
}
