/*
 * Converts Certificate.Error to and from a JSON object with Moshi in a single pass. Adapters for
 * each value type are obtained from the supplied Moshi once at construction and shared by fromJson
 * and toJson. Reading matches keys by their index in options, gathers values in locals and builds
 * the result only after the object closes, failing on any absent required string. Writing emits
 * the same ten keys in the same order.
 */
package sk.it.cert_core.features.cert_parser.data

import org.threeten.bp.Instant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


import sk.it.cert_core.entities.DateOfBirthParser

/**
 * ADAPTER DO MOSHI
 */
class Certificate_ErrorJsonAdapter(
    moshi: Moshi,
    ) : JsonAdapter<Certificate.Error>() {

    /**
     * Each key's position is the index that selectName returns and fromJson branches on, so for
     * example "certificateId" is 6; reordering keys means renumbering those branches.
     */
    val options =
        JsonReader.Options.of(
            "expirationTime",
            "rawCertificate",
            "jsonCertificate",
            "error",
            "firstName",
            "lastName",
            "certificateId",
            "certificateIssuer",
            "dateOfBirth",
            "targetDisease",
        )

    /**
     * The last argument is a field name Moshi uses only in its error messages.
     */
    val expirationTimeAdapter: JsonAdapter<Instant?> =
        moshi.adapter(
            Instant::class.java,
            emptySet(), "expirationTime",
        )

    /**
     * Shared by the five required string fields; fromJson can still yield null for a JSON null,
     * which those branches reject.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "rawCertificate",
        )

    /**
     * Shared by the optional jsonCertificate and firstName, so a JSON null or an absent key leaves
     * them null.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "jsonCertificate",
        )

    val errorAdapter: JsonAdapter<ehn.techiop.hcert.kotlin.chain.Error?> =
        moshi.adapter(
            ehn.techiop.hcert.kotlin.chain.Error::class.java,
            emptySet(), "error",
        )

    val dateOfBirthAdapter: JsonAdapter<DateOfBirthParser.DateOfBirth?> =
        moshi.adapter(
            DateOfBirthParser.DateOfBirth::class.java,
            emptySet(), "dateOfBirth",
        )

    /**
     * Keys may come in any order; a repeated key keeps its last value and unknown keys are
     * ignored.
     */
    override fun fromJson(reader: JsonReader): Certificate.Error {
        reader.beginObject()
        var expirationTime: Instant? = null
        var rawCertificate: String? = null
        var jsonCertificate: String? = null
        var error: ehn.techiop.hcert.kotlin.chain.Error? = null
        var firstName: String? = null
        var lastName: String? = null
        var certificateId: String? = null
        var certificateIssuer: String? = null
        var dateOfBirth: DateOfBirthParser.DateOfBirth? = null
        var targetDisease: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, nested objects included, must be consumed
                    // so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> expirationTime = expirationTimeAdapter.fromJson(reader)
                // A JSON null here fails at once via unexpectedNull, while an absent key fails
                // after the loop via missingProperty.
                1 ->
                    rawCertificate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rawCertificate",
                            "rawCertificate", reader)
                2 -> jsonCertificate = nullableStringAdapter.fromJson(reader)
                3 -> error = errorAdapter.fromJson(reader)
                4 -> firstName = nullableStringAdapter.fromJson(reader)
                5 ->
                    lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastName",
                            "lastName", reader)
                6 ->
                    certificateId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("certificateId",
                            "certificateId", reader)
                7 ->
                    certificateIssuer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("certificateIssuer",
                            "certificateIssuer", reader)
                8 -> dateOfBirth = dateOfBirthAdapter.fromJson(reader)
                9 ->
                    targetDisease = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("targetDisease",
                            "targetDisease", reader)
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so if rawCertificate and lastName are
        // both absent the error names rawCertificate.
        return Certificate.Error(
            expirationTime = expirationTime,
            rawCertificate = rawCertificate
                ?: throw Util.missingProperty("rawCertificate", "rawCertificate", reader),
            jsonCertificate = jsonCertificate,
            error = error,
            firstName = firstName,
            lastName = lastName
                ?: throw Util.missingProperty("lastName", "lastName", reader),
            certificateId = certificateId
                ?: throw Util.missingProperty("certificateId", "certificateId", reader),
            certificateIssuer = certificateIssuer
                ?: throw Util.missingProperty("certificateIssuer", "certificateIssuer", reader),
            dateOfBirth = dateOfBirth,
            targetDisease = targetDisease
                ?: throw Util.missingProperty("targetDisease", "targetDisease", reader),
        )
    }

    /**
     * Every field is written, nulls included, in options order; whether null pairs show in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Certificate.Error?) {
        // A null Certificate.Error is rejected instead of written as JSON null; wrapping this
        // adapter with nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expirationTime")
        expirationTimeAdapter.toJson(writer, value.expirationTime)
        writer.name("rawCertificate")
        stringAdapter.toJson(writer, value.rawCertificate)
        writer.name("jsonCertificate")
        nullableStringAdapter.toJson(writer, value.jsonCertificate)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("certificateId")
        stringAdapter.toJson(writer, value.certificateId)
        writer.name("certificateIssuer")
        stringAdapter.toJson(writer, value.certificateIssuer)
        writer.name("dateOfBirth")
        dateOfBirthAdapter.toJson(writer, value.dateOfBirth)
        writer.name("targetDisease")
        stringAdapter.toJson(writer, value.targetDisease)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapter's target type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Certificate.Error)"
    }
}
