/*
 * Maps AppError.OutDatedKeys to an empty JSON object and back. Keys found while reading are
 * consumed and ignored.
 */
package sk.it.cert_core.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppError_OutDatedKeysJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppError.OutDatedKeys>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): AppError.OutDatedKeys {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so an enclosing adapter resumes right after this
    // object.
    reader.endObject()
    return AppError.OutDatedKeys()
  }

  override fun toJson(writer: JsonWriter, value_: AppError.OutDatedKeys?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * Capacity 43 is the result length: 21 prefix characters, 21 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AppError.OutDatedKeys")
      append(')')
  }
}
