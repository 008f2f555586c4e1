/*
 * Reads and writes UserCertsError as a JSON object with the keys _status and _error. Two String
 * adapters are kept, the second typed as nullable, because _error may be null while _status must
 * not be. Unknown keys are skipped, and the object is built after endObject.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class UserCertsErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserCertsError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_status", "_error")
    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "_status")
    private val errorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "_error")

    override fun fromJson(reader: JsonReader): UserCertsError {
        var status: String? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If _status is present but null it throws unexpectedNull here; if it is absent it
                // throws missingProperty when the result is built.
                0 ->
                    status =
                        this.statusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("_status", "_status", reader)
                // _error accepts JSON null or absence without complaint.
                1 -> error = this.errorAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UserCertsError(
            status ?: throw Util.missingProperty("_status", "_status", reader),
            error,
        )
    }

    override fun toJson(writer: JsonWriter, value: UserCertsError?) {
        // The null check comes before beginObject, so a null value writes nothing before it
        // throws.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("_status")
        this.statusAdapter.toJson(writer, value!!._status)
        writer.name("_error")
        this.errorAdapter.toJson(writer, value._error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserCertsError)"
}
