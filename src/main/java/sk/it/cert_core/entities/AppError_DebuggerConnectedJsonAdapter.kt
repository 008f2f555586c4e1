/*
 * Converts AppError.DebuggerConnected to and from JSON, where it is an object with no data. Any
 * keys read are dropped, and writing always gives {}.
 */
package sk.it.cert_core.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppError_DebuggerConnectedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppError.DebuggerConnected>() {
  /**
   * With no names registered, selectName returns -1 for every key, so the loop skips each name and
   * its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): AppError.DebuggerConnected {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppError.DebuggerConnected()
  }

  override fun toJson(writer: JsonWriter, value_: AppError.DebuggerConnected?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * Capacity 48 is the exact result length: 21 for the prefix, 26 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AppError.DebuggerConnected")
      append(')')
  }
}
