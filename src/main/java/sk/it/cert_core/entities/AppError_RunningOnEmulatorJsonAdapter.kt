/*
 * Converts AppError.RunningOnEmulator to and from JSON as an object that carries no data. Any
 * input keys are skipped.
 */
package sk.it.cert_core.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppError_RunningOnEmulatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppError.RunningOnEmulator>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): AppError.RunningOnEmulator {
    // Anything other than an object, such as an array or a null, makes beginObject throw before
    // the loop starts.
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
    return AppError.RunningOnEmulator()
  }

  override fun toJson(writer: JsonWriter, value_: AppError.RunningOnEmulator?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * Capacity 48 covers the 21-character prefix, the 26-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AppError.RunningOnEmulator")
      append(')')
  }
}
