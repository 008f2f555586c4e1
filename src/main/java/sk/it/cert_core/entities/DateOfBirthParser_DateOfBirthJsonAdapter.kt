/*
 * Converts DateOfBirth to and from a JSON object keyed format, year, month and day. Reading
 * collects the four values in locals while skipping unknown keys, then builds the record only
 * after the closing brace. The object must carry a non-null format and year. month and day may be
 * absent or null. Writing always emits all four keys in a fixed order.
 */
package sk.it.cert_core.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.it.cert_core.entities.DateOfBirthParser.DateOfBirth

/**
 * Moshi adapter for DateOfBirth.
 */
class DateOfBirthParser_DateOfBirthJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DateOfBirth>() {
  private val options: JsonReader.Options = JsonReader.Options.of("format", "year", "month", "day")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "format")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "year")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts JSON null and returns Kotlin
   * null rather than failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "month")

  override fun fromJson(reader: JsonReader): DateOfBirth {
    reader.beginObject()
    var format: String? = null
    var year: Int? = null
    var month: Int? = null
    var day: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "format": null throws JsonDataException at once. A repeated key overwrites
        // the earlier value, so the last one wins.
        0 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
            "format", reader)
        1 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
        // Unlike year, null is allowed here. For example, {"format":"yyyy","year":1990} reads as
        // DateOfBirth("yyyy", 1990, null, null).
        2 -> month = nullableIntAdapter.fromJson(reader)
        3 -> day = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A format or year key that never appeared throws JsonDataException here, after the whole
    // object has been consumed.
    return DateOfBirth(
        format = format ?: throw Util.missingProperty("format", "format", reader),
        year = year ?: throw Util.missingProperty("year", "year", reader),
        month = month,
        day = day
    )
  }

  override fun toJson(writer: JsonWriter, value_: DateOfBirth?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.name("year")
    intAdapter.toJson(writer, value_.year)
    writer.name("month")
    // Month and day go through the boxed adapter, so a null value is passed on to the writer
    // instead of being rejected.
    nullableIntAdapter.toJson(writer, value_.month)
    writer.name("day")
    nullableIntAdapter.toJson(writer, value_.day)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("DateOfBirthParser.DateOfBirth")
      append(')')
  }
}
