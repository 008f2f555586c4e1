/*
 * Converts IgnoredAppErrors to and from a JSON object with a single key ignoredErrors, whose array
 * is read and written through a List<AppError> adapter looked up from the given Moshi. fromJson
 * skips unknown keys and builds the result only after endObject. A missing key or a null value for
 * ignoredErrors throws instead of yielding an empty list.
 */
package sk.it.cert_core.entities.preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import sk.it.cert_core.entities.AppError

class IgnoredAppErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<IgnoredAppErrors>() {

  /**
   * Index 0 is "ignoredErrors". Every other key makes selectName return -1 and takes the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ignoredErrors")
  /**
   * How each AppError element is converted depends entirely on the adapter that this Moshi
   * instance supplies for AppError.
   */
  private val listOfAppErrorAdapter: JsonAdapter<List<AppError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          AppError::class.java), emptySet(), "ignoredErrors")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): IgnoredAppErrors {
    var ignoredErrors: List<AppError>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // [] is accepted as an empty list. A JSON null here throws unexpectedNull.
        0 -> ignoredErrors = listOfAppErrorAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ignoredErrors", "ignoredErrors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} reaches this point with ignoredErrors still null and throws
    // missingProperty.
    return IgnoredAppErrors(
        ignoredErrors ?: throw Util.missingProperty("ignoredErrors", "ignoredErrors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IgnoredAppErrors?) {
    // Writing a null IgnoredAppErrors requires the nullSafe() form of this adapter.
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ignoredErrors")
    listOfAppErrorAdapter.toJson(writer, value.ignoredErrors)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(IgnoredAppErrors)"
}
