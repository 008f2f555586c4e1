/*
 * Converts CertificateValidityRequest to and from JSON with Moshi. It delegates the id to a String
 * adapter and the list to a List<SubIds> adapter, both resolved once from the Moshi instance at
 * construction. Reading walks the object's names against a prebuilt option table and builds the
 * result only after endObject, so both keys must be present and non-null. Writing always emits
 * dgcid and then sub_ids.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Generated JSON adapter for [CertificateValidityRequest].
 */
public class CertificateValidityRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CertificateValidityRequest>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is dgcid and 1 is sub_ids.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dgcid", "sub_ids")

    private val certIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "certId")

    private val subIdsAdapter: JsonAdapter<List<SubIds>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SubIds::class.java), emptySet(), "neznam")

    @Suppress
    override fun fromJson(reader: JsonReader): CertificateValidityRequest {
        reader.beginObject()
        var certId: String? = null
        var subIds: List<SubIds>? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any other key, and that name and its value are skipped, so
            // unknown fields are tolerated. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> certId = certIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("certId",
                        "dgcid", reader)
                1 -> subIds = subIdsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("neznam", "sub_ids", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here with a missing-property
        // error, which is distinct from the explicit-null error above; for example {"dgcid":"a"}
        // throws for sub_ids.
        return CertificateValidityRequest(
                certId = certId ?: throw Util.missingProperty("certId", "dgcid", reader),
                neznam = subIds ?: throw Util.missingProperty("neznam", "sub_ids", reader)
        )
    }

    @Suppress
    override fun toJson(writer: JsonWriter, value: CertificateValidityRequest?) {
        // A null value cannot be written here; callers must wrap the adapter with nullSafe to
        // allow one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dgcid")
        certIdAdapter.toJson(writer, value.certId)
        writer.name("sub_ids")
        subIdsAdapter.toJson(writer, value.neznam)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("CertificateValidityRequest").append(')')
        return sb.toString()
    }
}
