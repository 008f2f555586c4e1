/*
 * Reads and writes the meta object, which carries one optional total count. fromJson keeps only
 * the total key and skips every other key with its value. It leaves total null when the key is
 * absent or null, and toJson always writes the key.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserCertsMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserCertsMeta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("total")

    /**
     * The boxed Integer type lets a JSON null become a null total instead of failing.
     */
    private val totalAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "total"
    )

    override fun fromJson(reader: JsonReader): UserCertsMeta {

        var localTotal: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> localTotal = totalAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return UserCertsMeta(localTotal)
    }

    override fun toJson(writer: JsonWriter, value_: UserCertsMeta?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("total")
        totalAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UserCertsMeta)"
}
