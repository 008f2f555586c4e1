/*
 * Maps AppError.ErrorNotFound to an empty JSON object and back. Incoming keys are skipped without
 * being read.
 */
package sk.it.cert_core.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppError_ErrorNotFoundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppError.ErrorNotFound>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): AppError.ErrorNotFound {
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
    // Each call builds a new instance, so two reads never hand back the same object.
    return AppError.ErrorNotFound()
  }

  override fun toJson(writer: JsonWriter, value_: AppError.ErrorNotFound?) {
    // Null is rejected here. Wrapping the adapter with nullSafe() makes it write and read JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AppError.ErrorNotFound")
      append(')')
  }
}
