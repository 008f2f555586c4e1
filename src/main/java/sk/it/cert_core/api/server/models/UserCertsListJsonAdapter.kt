/*
 * Converts the certificate list response between JSON and UserCertsList using the keys _items,
 * _status, _error and _meta. fromJson reads the keys in any order into locals and skips unknown
 * ones. It then calls the primary constructor when _items was read, or a defaults-aware
 * constructor, looked up once by reflection and cached, when it was not. _status must be present
 * and non-null, and toJson writes all four keys in fixed order.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserCertsListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserCertsList>() {

    /**
     * Order matters: selectName returns 0 to 3 by position in this list, and fromJson's when
     * branches on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_items",
        "_status",
        "_error",
        "_meta"
    )

    private val itemsAdapter: JsonAdapter<List<UserCertInfo>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            UserCertInfo::class.java
        ),
        emptySet(),
        "items"
    )

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "_status"
    )

    private val errorAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "_error"
    )

    private val metaAdapter: JsonAdapter<UserCertsMeta> = moshi.adapter(
        UserCertsMeta::class.java,
        emptySet(),
        "_meta"
    )

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race on the first call
     * only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserCertsList>? = null

    override fun fromJson(reader: JsonReader): UserCertsList {
        reader.beginObject()

        var localItems: List<UserCertInfo>? = null
        var localStatus: String? = null
        var localError: String? = null
        var localMeta: UserCertsMeta? = null

        // Starts with every bit set, and bit 0 stands for items: -1 means _items never appeared,
        // and -2 (0xFFFFFFFE) means it did.
        var localMask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    localItems = itemsAdapter.fromJson(reader)
                    localMask = localMask and 0xFFFFFFFE.toInt()
                }

                // A JSON null for _status fails here at once, while an absent _status fails only
                // after the loop.
                1 -> {
                    localStatus = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "_status",
                            "_status",
                            reader
                        )
                }

                2 -> localError = errorAdapter.fromJson(reader)

                3 -> localMeta = metaAdapter.fromJson(reader)

                -1 -> {
                    // The whole unknown value is skipped so the reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }

        reader.endObject()

        // Example: a body with _items and _status leaves -2 and takes this direct call, while a
        // body without _items keeps -1 and takes the reflective path, so items gets its declared
        // default.
        return if (localMask == 0xFFFFFFFE.toInt()) {

            UserCertsList(
                items = localItems,
                _status = localStatus
                    ?: throw Util.missingProperty(
                        "_status",
                        "_status",
                        reader
                    ),
                _error = localError,
                _meta = localMeta
            )

        } else {

            val constructor = constructorRef
                ?: UserCertsList::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    UserCertsMeta::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // The last two arguments, the mask and a null marker, match the Int and
            // DEFAULT_CONSTRUCTOR_MARKER types in the lookup.
            constructor.newInstance(
                localItems,
                localStatus
                    ?: throw Util.missingProperty(
                        "_status",
                        "_status",
                        reader
                    ),
                localError,
                localMeta,
                localMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserCertsList?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("_items")
        itemsAdapter.toJson(writer, value_.items)

        writer.name("_status")
        statusAdapter.toJson(writer, value_._status)

        writer.name("_error")
        errorAdapter.toJson(writer, value_._error)

        writer.name("_meta")
        metaAdapter.toJson(writer, value_._meta)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UserCertsList)"

}
