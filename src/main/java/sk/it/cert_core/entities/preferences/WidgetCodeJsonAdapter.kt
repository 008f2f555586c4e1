/*
 * Reads and writes a WidgetCode as a JSON object with "widgetId", "code" and "subtitle". fromJson
 * keeps each field in a nullable local while the names arrive in any order, skips unknown names,
 * and builds the object only after endObject. A field that is absent is reported as missing, and a
 * field present as JSON null is reported as an unexpected null. toJson always writes the three
 * names in that fixed order.
 */
package sk.it.cert_core.entities.preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetCodeJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetCode>() {

    private val options = JsonReader.Options.of("widgetId", "code", "subtitle")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "widgetId")

    /**
     * One String adapter serves both code and subtitle.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): WidgetCode {
        var widgetId: Int? = null
        var code: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order given to options, so {"subtitle":"x","widgetId":3} selects
            // 2 and then 0.
            when (reader.selectName(options)) {
                0 -> widgetId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("widgetId", "widgetId", reader)
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> subtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue passes over the whole value, nested arrays or objects included, so
                    // the next hasNext sees the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With the example above, code is still null at this point, so missingProperty is thrown
        // for "code" even though the other two fields were read.
        return WidgetCode(
            widgetId = widgetId ?: throw Util.missingProperty("widgetId", "widgetId", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WidgetCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("widgetId")
        intAdapter.toJson(writer, value_.widgetId)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WidgetCode)"
}
