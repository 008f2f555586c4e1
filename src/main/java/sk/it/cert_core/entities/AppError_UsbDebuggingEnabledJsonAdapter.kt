/*
 * Reads AppError.UsbDebuggingEnabled from any JSON object by skipping all its keys, and writes it
 * as {}.
 */
package sk.it.cert_core.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppError_UsbDebuggingEnabledJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppError.UsbDebuggingEnabled>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): AppError.UsbDebuggingEnabled {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A name and its value must both be skipped. Without that, the next hasNext or
          // selectName would land on the value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppError.UsbDebuggingEnabled()
  }

  override fun toJson(writer: JsonWriter, value_: AppError.UsbDebuggingEnabled?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * 50 is the exact output length: 21 for the prefix, 28 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AppError.UsbDebuggingEnabled")
      append(')')
  }
}
