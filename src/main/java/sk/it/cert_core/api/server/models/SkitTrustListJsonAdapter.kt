/*
 * Converts SkitTrustList objects to and from JSON objects with the keys "_items", "_status",
 * "_error" and "_meta". Each value is handed to a per-type adapter obtained from the Moshi
 * instance. Reading collects the fields into locals and records in a bit mask which defaulted
 * constructor parameters were seen. It then builds the object either directly or through a
 * reflected constructor that fills in defaults. Writing emits all four names in a fixed order.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class SkitTrustListJsonAdapter(moshi: Moshi) : JsonAdapter<SkitTrustList>() {

    /**
     * selectName returns the index of the matching name in this list, so the when branches 0 to 3
     * must follow this exact order.
     */
    private val options: Options = Options.of(
        "_items",
        "_status",
        "_error",
        "_meta",
    )

    private val nullableListOfNullableAdapter: JsonAdapter<List<TrustListItems>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TrustListItems::class.java), emptySet(), "items")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "_status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "_error")

    private val trustListMetaAdapter: JsonAdapter<TrustListMeta> =
        moshi.adapter(TrustListMeta::class.java, emptySet(), "_meta")

    /**
     * The reflected defaults-aware constructor is looked up on the first read that needs it and
     * then reused. It is volatile so that a reference stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<SkitTrustList>? = null

    override fun fromJson(reader: JsonReader): SkitTrustList {
        var items: List<TrustListItems>? = null
        var status: String? = null
        var error: String? = null
        var meta: TrustListMeta? = null

        reader.beginObject()
        // Every bit starts set. Clearing bit 0 records that "_items" was read, so the constructor
        // must not apply its default for it.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = nullableListOfNullableAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "_items", reader)

                    // "_items" has a default value in the constructor
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("_status", "_status", reader)
                }
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    meta = trustListMetaAdapter.fromJson(reader)
                }
                -1 -> {
                    // For a name not in options, both the name and its value are consumed so the
                    // loop resumes at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask with only bit 0 cleared means every defaulted parameter arrived, so the plain
        // constructor is used. For example, a body without "_items" leaves the mask at -1 and
        // takes the else branch.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            @Suppress("UNCHECKED_CAST")
            SkitTrustList(
                items as List<TrustListItems>,
                status ?: throw Util.missingProperty("_status", "_status", reader),
                error,
                meta,
            )
        } else {
            // The mask and a null marker are passed so that the constructor fills defaults for the
            // bits still set. A missing "_status" still throws before the call.
            val localConstructor: Constructor<SkitTrustList> = this.constructorRef ?: SkitTrustList::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, TrustListMeta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                items,
                status ?: throw Util.missingProperty("_status", "_status", reader),
                error,
                meta,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SkitTrustList?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("_items")
        nullableListOfNullableAdapter.toJson(writer, value_.items)
        writer.name("_status")
        stringAdapter.toJson(writer, value_._status)
        writer.name("_error")
        nullableStringAdapter.toJson(writer, value_._error)
        writer.name("_meta")
        trustListMetaAdapter.toJson(writer, value_._meta)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SkitTrustList").append(')')
    }
}
