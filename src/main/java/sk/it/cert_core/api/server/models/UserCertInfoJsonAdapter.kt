/*
 * Maps UserCertInfo to and from a JSON object whose keys match its property names. fromJson walks
 * the object once and sends each recognised key, by its position in options, to the String,
 * Boolean or OffsetDateTime adapter. It builds the result only after endObject, once it can check
 * that the three required keys arrived. toJson writes all six keys back in the same fixed order,
 * so a round trip keeps the key names unchanged.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime
import java.util.Objects

internal class UserCertInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserCertInfo>() {
    /**
     * Positions 0 to 5 here are the branch numbers in fromJson, so reordering this list without
     * updating the when assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dgcid", "dgc_type", "is_valid", "generated_at", "valid_from", "valid_to")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dgcid")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, setOf(), "is_valid")
    /**
     * One OffsetDateTime adapter serves all three timestamp keys.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "generated_at")

    override fun fromJson(reader: JsonReader): UserCertInfo {
        var dgcid: String? = null
        var dgcType: String? = null
        var isValid: Boolean? = null
        var generatedAt: OffsetDateTime? = null
        var validFrom: OffsetDateTime? = null
        var validTo: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    dgcid =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dgcid", "dgcid", reader)
                1 ->
                    dgcType =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dgc_type", "dgc_type", reader)
                // A literal null for is_valid fails at once, while a missing is_valid fails after
                // the loop.
                2 ->
                    isValid =
                        this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("is_valid", "is_valid", reader)
                // All three timestamps accept null or absence and pass through as null.
                3 -> generatedAt = this.offsetDateTimeAdapter.fromJson(reader)
                4 -> validFrom = this.offsetDateTimeAdapter.fromJson(reader)
                5 -> validTo = this.offsetDateTimeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"dgcid":"a","is_valid":true} gets through the loop but throws
        // missingProperty for dgc_type here.
        return UserCertInfo(
            dgcid ?: throw Util.missingProperty("dgcid", "dgcid", reader),
            dgcType ?: throw Util.missingProperty("dgc_type", "dgc_type", reader),
            isValid ?: throw Util.missingProperty("is_valid", "is_valid", reader),
            generatedAt,
            validFrom,
            validTo,
        )
    }

    override fun toJson(writer: JsonWriter, value: UserCertInfo?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("dgcid")
        this.stringAdapter.toJson(writer, value!!.dgcid)
        writer.name("dgc_type")
        this.stringAdapter.toJson(writer, value.dgc_type)
        writer.name("is_valid")
        this.booleanAdapter.toJson(writer, value.is_valid)
        writer.name("generated_at")
        this.offsetDateTimeAdapter.toJson(writer, value.generated_at)
        writer.name("valid_from")
        this.offsetDateTimeAdapter.toJson(writer, value.valid_from)
        writer.name("valid_to")
        this.offsetDateTimeAdapter.toJson(writer, value.valid_to)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserCertInfo)"
}
