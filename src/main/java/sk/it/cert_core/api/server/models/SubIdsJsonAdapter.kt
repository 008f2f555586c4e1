/*
 * Reads and writes SubIds as JSON objects with the short keys "c", "i" and "t", using one String
 * adapter for all three values. Reading records in a bit mask which defaulted fields appeared. It
 * then uses the plain constructor when all of them did, or a reflected defaults-aware constructor
 * otherwise. Writing emits all three keys.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubIdsJsonAdapter(moshi: Moshi) : JsonAdapter<SubIds>() {

    private val options: Options = Options.of(
        "c",
        "i",
        "t",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country")

    @Volatile
    private var constructorRef: Constructor<SubIds>? = null

    override fun fromJson(reader: JsonReader): SubIds {
        var country: String? = null
        var identifierNumber: String? = null
        var identifierType: String? = null

        reader.beginObject()
        // Bit 0 tracks "c" and bit 2 tracks "t". Bit 1 belongs to "i", which has no default, so it
        // is never cleared.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    country = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("country", "c", reader)

                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // A JSON null here throws at once. An absent "i" is only detected after the
                    // loop ends.
                    identifierNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identifierNumber", "i", reader)
                }
                2 -> {
                    identifierType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identifierType", "t", reader)

                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFA is -1 with bits 0 and 2 cleared, meaning both "c" and "t" were present. For
        // example, {"i":"7"} keeps the mask at -1, so the else branch lets the constructor supply
        // "sk" and "nn".
        return if (mask0 == 0xFFFFFFFA.toInt()) {
            @Suppress("UNCHECKED_CAST")
            SubIds(
                country as String,
                identifierNumber ?: throw Util.missingProperty("identifierNumber", "i", reader),
                identifierType as String,
            )
        } else {
            // The constructor is cached in constructorRef after the first lookup. The trailing
            // mask and null marker tell it which parameters to default.
            val localConstructor: Constructor<SubIds> = this.constructorRef ?: SubIds::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                country,
                identifierNumber ?: throw Util.missingProperty("identifierNumber", "i", reader),
                identifierType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubIds?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("c")
        stringAdapter.toJson(writer, value_.country)
        writer.name("i")
        stringAdapter.toJson(writer, value_.identifierNumber)
        writer.name("t")
        stringAdapter.toJson(writer, value_.identifierType)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SubIds").append(')')
    }
}
