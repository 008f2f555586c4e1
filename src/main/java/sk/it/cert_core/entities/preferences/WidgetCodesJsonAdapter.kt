/*
 * Reads and writes WidgetCodes as a JSON object whose only recognised name is "codes". Each
 * element of that array is converted by whatever adapter Moshi supplies for WidgetCode, obtained
 * through the parameterized List type at construction. Unknown names are skipped, and a null or
 * absent "codes" throws.
 */
package sk.it.cert_core.entities.preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class WidgetCodesJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetCodes>() {
    private val options = JsonReader.Options.of("codes")

    private val codesAdapter: JsonAdapter<List<WidgetCode>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WidgetCode::class.java),
            emptySet(), "codes")

    override fun fromJson(reader: JsonReader): WidgetCodes {
        // Holds the "codes" array until the object closes; a repeated name lets the later array
        // win.
        var widgets: List<WidgetCode>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> widgets = codesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("codes", "codes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array gives an empty list, but a missing name throws here.
        return WidgetCodes(
            codes = widgets ?: throw Util.missingProperty("codes", "codes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WidgetCodes?) {
        // Null values are rejected; a nullSafe wrapper is needed to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("codes")
        codesAdapter.toJson(writer, value_.codes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WidgetCodes)"
}
