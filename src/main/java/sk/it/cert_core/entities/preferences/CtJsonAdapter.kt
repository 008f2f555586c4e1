/*
 * Converts Ct to and from a JSON object with the keys id, dateAdded, isVerified and cert, and
 * hands each value to a Moshi adapter that is looked up once in the constructor. fromJson collects
 * the fields into nullable locals in whatever order the keys arrive. It builds the Ct only after
 * the object closes, so an absent key or a JSON null fails instead of taking a default. toJson
 * always writes the four keys in the same order.
 */
package sk.it.cert_core.entities.preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

class CtJsonAdapter(moshi: Moshi) : JsonAdapter<Ct>() {

  /**
   * The index order must match the when branches in fromJson: selectName returns 0 for "id", 3 for
   * "cert" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "dateAdded", "isVerified",
      "cert")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")
  /**
   * Moshi has no built-in OffsetDateTime adapter, so the Moshi passed in must supply one, or the
   * lookup fails while this adapter is being constructed.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateAdded")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isVerified")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cert")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Ct {
    var id: Int? = null
    var dateAdded: OffsetDateTime? = null
    var isVerified: Boolean? = null
    var cert: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the last value wins, because each branch overwrites its local.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here at once, which is separate from the missing-key
        // check made after the object ends.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> dateAdded = offsetDateTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dateAdded", "dateAdded", reader)
        2 -> isVerified = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isVerified", "isVerified", reader)
        3 -> cert = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cert", "cert",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value are both skipped so the reader stays on the next key. For
          // example, an extra "tags" array is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":1,"dateAdded":…,"isVerified":true} with no cert passes the loop and then
    // throws missingProperty for cert.
    return Ct(
        id ?: throw Util.missingProperty("id", "id", reader),
        dateAdded ?: throw Util.missingProperty("dateAdded", "dateAdded", reader),
        isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
        cert ?: throw Util.missingProperty("cert", "cert", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Ct?) {
    // Callers that may hold a null Ct must use the nullSafe() form of this adapter, because here
    // null fails before anything is written.
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("dateAdded")
    offsetDateTimeAdapter.toJson(writer, value.dateAdded)
    writer.name("isVerified")
    booleanAdapter.toJson(writer, value.isVerified)
    writer.name("cert")
    stringAdapter.toJson(writer, value.cert)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Ct)"
}
