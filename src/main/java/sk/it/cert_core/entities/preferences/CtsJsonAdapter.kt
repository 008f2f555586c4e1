/*
 * Converts Cts to and from a JSON object with a single key cts, whose array goes through a
 * List<Ct> adapter from the given Moshi. Other keys are skipped, and fromJson requires cts to be
 * present and non-null.
 */
package sk.it.cert_core.entities.preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CtsJsonAdapter(moshi: Moshi) : JsonAdapter<Cts>() {

  private val options: JsonReader.Options = JsonReader.Options.of("cts")
  /**
   * Each element of the list is converted by whatever adapter the Moshi instance supplies for Ct.
   */
  private val listOfCtAdapter: JsonAdapter<List<Ct>> =
      moshi.adapter(Types.newParameterizedType(
          List::class.java, Ct::class.java), emptySet(), "cts")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Cts {
    var cts: List<Ct>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array [] is accepted and gives an empty list, but null throws.
        0 -> cts = listOfCtAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cts", "cts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No empty-list default applies here, so an object without cts, such as {}, throws instead of
    // producing Cts(emptyList()).
    return Cts(
        cts ?: throw Util.missingProperty("cts", "cts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Cts?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cts")
    listOfCtAdapter.toJson(writer, value.cts)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Cts)"
}
