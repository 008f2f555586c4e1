/*
 * Converts AppError.DeviceNotEncrypted to and from a JSON object. Reading ignores the object's
 * contents and returns a new instance, and writing emits {}.
 */
package sk.it.cert_core.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppError_DeviceNotEncryptedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppError.DeviceNotEncrypted>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): AppError.DeviceNotEncrypted {
    // The input must be an object. An array, a scalar or a null here makes beginObject throw
    // JsonDataException.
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
    return AppError.DeviceNotEncrypted()
  }

  override fun toJson(writer: JsonWriter, value_: AppError.DeviceNotEncrypted?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * Capacity 49 equals the result length: 21 prefix characters, plus 27 for the type name, plus 1.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AppError.DeviceNotEncrypted")
      append(')')
  }
}
