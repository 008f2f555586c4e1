/*
 * Reads AppError.Rooted from a JSON object whose contents are ignored, and writes it as {}.
 */
package sk.it.cert_core.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppError_RootedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppError.Rooted>() {
  /**
   * Nothing is registered, so selectName yields -1 for each key, and the loop skips that name and
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): AppError.Rooted {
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
    return AppError.Rooted()
  }

  override fun toJson(writer: JsonWriter, value_: AppError.Rooted?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * 37 is the exact length of the result: 21 for the prefix, 15 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AppError.Rooted")
      append(')')
  }
}
