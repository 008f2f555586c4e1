/*
 * Converts AppError.MissingConfig to and from JSON. It has no fields, so reading discards the
 * object's contents and writing produces {}.
 */
package sk.it.cert_core.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppError_MissingConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppError.MissingConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): AppError.MissingConfig {
    reader.beginObject()
    while (reader.hasNext()) {
      // Only -1 can come back here because no names are registered, so every key, such as {"a":1},
      // is skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppError.MissingConfig()
  }

  override fun toJson(writer: JsonWriter, value_: AppError.MissingConfig?) {
    // A null value throws NullPointerException. Use nullSafe() when null must become JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AppError.MissingConfig")
      append(')')
  }
}
