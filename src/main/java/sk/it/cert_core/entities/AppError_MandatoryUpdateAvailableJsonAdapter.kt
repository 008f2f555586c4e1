/*
 * Reads AppError.MandatoryUpdateAvailable from any JSON object, discarding every key, and writes
 * it back as {}.
 */
package sk.it.cert_core.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppError_MandatoryUpdateAvailableJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppError.MandatoryUpdateAvailable>() {
  /**
   * The options list is empty, so no name ever matches, and the -1 branch skips each key and
   * value. This holds whatever the object contains.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): AppError.MandatoryUpdateAvailable {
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
    return AppError.MandatoryUpdateAvailable()
  }

  override fun toJson(writer: JsonWriter, value_: AppError.MandatoryUpdateAvailable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * 55 is the exact output length: 21 for the prefix, 33 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AppError.MandatoryUpdateAvailable")
      append(')')
  }
}
