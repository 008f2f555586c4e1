/*
 * Converts Certificate.Recovery objects to and from JSON objects with Moshi. The constructor asks
 * the given Moshi for one adapter per value type (Instant, String, DateOfBirth, LocalDate), and
 * each is reused for every property of that type. fromJson reads keys matched against options into
 * local variables and builds the Recovery only once the object has ended. toJson writes every
 * property back under the same key names. Keys outside the list are skipped, so extra JSON members
 * never make a read fail.
 */
package sk.it.cert_core.features.cert_parser.data

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.it.cert_core.entities.DateOfBirthParser

class Certificate_RecoveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Certificate.Recovery>() {
    /**
     * Key table for selectName: each name's position is the index matched by the when branches in
     * fromJson, so adding or reordering a name here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expirationTime",
            "rawCertificate", "jsonCertificate", "firstName", "lastName", "certificateId",
            "certificateIssuer", "dateOfBirth", "fromDate", "toDate", "dateOfCreation",
            "validUntil", "dateOfFirstPositiveResult", "countryOfTest", "targetDisease")

    /**
     * The adapters come from the Moshi passed in, so whatever adapters are registered there for
     * Instant, LocalDate and DateOfBirth decide the JSON form of those fields.
     */
    private val instantAdapter: JsonAdapter<Instant> =
        moshi.adapter(Instant::class.java, emptySet(), "expirationTime")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "rawCertificate")

    /**
     * Same String lookup as stringAdapter; values read through this one are kept even when null,
     * which is how jsonCertificate and firstName stay optional.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "jsonCertificate")

    private val dateOfBirthAdapter: JsonAdapter<DateOfBirthParser.DateOfBirth> =
        moshi.adapter(DateOfBirthParser.DateOfBirth::class.java, emptySet(), "dateOfBirth")

    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "fromDate")

    /**
     * Every local starts null, so a required property that is still null after the loop means its
     * key never appeared. If a key appears twice, its last value wins.
     */
    override fun fromJson(reader: JsonReader): Certificate.Recovery {
        var expirationTime: Instant? = null
        var rawCertificate: String? = null
        var jsonCertificate: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var certificateId: String? = null
        var certificateIssuer: String? = null
        var dateOfBirth: DateOfBirthParser.DateOfBirth? = null
        var fromDate: LocalDate? = null
        var toDate: LocalDate? = null
        var dateOfCreation: LocalDate? = null
        var validUntil: LocalDate? = null
        var dateOfFirstPositiveResult: LocalDate? = null
        var countryOfTest: String? = null
        var targetDisease: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // expirationTime and dateOfBirth are read with no null check, so both may be null
                // or missing in the input without an error.
                0 -> expirationTime = instantAdapter.fromJson(reader)
                // A required key present with a JSON null fails here at once through
                // unexpectedNull, which names the property and the reader path; for example,
                // {"rawCertificate": null} stops in this branch.
                1 -> rawCertificate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawCertificate",
                    "rawCertificate", reader)
                2 -> jsonCertificate = nullableStringAdapter.fromJson(reader)
                3 -> firstName = nullableStringAdapter.fromJson(reader)
                4 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName",
                    reader)
                5 -> certificateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("certificateId",
                    "certificateId", reader)
                6 -> certificateIssuer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("certificateIssuer", "certificateIssuer", reader)
                7 -> dateOfBirth = dateOfBirthAdapter.fromJson(reader)
                8 -> fromDate = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromDate", "fromDate",
                    reader)
                9 -> toDate = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toDate", "toDate",
                    reader)
                10 -> dateOfCreation = localDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateOfCreation", "dateOfCreation", reader)
                11 -> validUntil = localDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("validUntil", "validUntil", reader)
                12 -> dateOfFirstPositiveResult = localDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateOfFirstPositiveResult", "dateOfFirstPositiveResult",
                        reader)
                13 -> countryOfTest = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryOfTest", "countryOfTest", reader)
                14 -> targetDisease = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetDisease", "targetDisease", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value have to be skipped; otherwise the next
                    // selectName would meet this value where it expects a key.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader after this object for the caller, and any
        // missing-property error below is raised only after the whole object has been read.
        reader.endObject()
        // Required keys that never appeared are reported here through missingProperty: an object
        // lacking "toDate" gets through the loop and fails at this call, while expirationTime,
        // jsonCertificate, firstName and dateOfBirth may simply stay null.
        return Certificate.Recovery(
            expirationTime = expirationTime,
            rawCertificate = rawCertificate ?: throw Util.missingProperty("rawCertificate", "rawCertificate",
                    reader),
            jsonCertificate = jsonCertificate,
            firstName = firstName,
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            certificateId = certificateId ?: throw Util.missingProperty("certificateId", "certificateId", reader),
            certificateIssuer = certificateIssuer ?: throw Util.missingProperty("certificateIssuer",
                    "certificateIssuer", reader),
            dateOfBirth = dateOfBirth,
            fromDate = fromDate ?: throw Util.missingProperty("fromDate", "fromDate", reader),
            toDate = toDate ?: throw Util.missingProperty("toDate", "toDate", reader),
            dateOfCreation = dateOfCreation ?: throw Util.missingProperty("dateOfCreation", "dateOfCreation",
                    reader),
            validUntil = validUntil ?: throw Util.missingProperty("validUntil", "validUntil", reader),
            dateOfFirstPositiveResult = dateOfFirstPositiveResult ?: throw
            Util.missingProperty("dateOfFirstPositiveResult", "dateOfFirstPositiveResult", reader),
            countryOfTest = countryOfTest ?: throw Util.missingProperty("countryOfTest", "countryOfTest",
                    reader),
            targetDisease = targetDisease ?: throw Util.missingProperty("targetDisease", "targetDisease",
                    reader)
        )
    }

    /**
     * Writes all fifteen keys in the same order as options, nullable ones included. A null root
     * value is refused, so a nullable Recovery has to go through a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: Certificate.Recovery?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expirationTime")
        instantAdapter.toJson(writer, value.expirationTime)
        writer.name("rawCertificate")
        stringAdapter.toJson(writer, value.rawCertificate)
        writer.name("jsonCertificate")
        nullableStringAdapter.toJson(writer, value.jsonCertificate)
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
        writer.name("fromDate")
        localDateAdapter.toJson(writer, value.fromDate)
        writer.name("toDate")
        localDateAdapter.toJson(writer, value.toDate)
        writer.name("dateOfCreation")
        localDateAdapter.toJson(writer, value.dateOfCreation)
        writer.name("validUntil")
        localDateAdapter.toJson(writer, value.validUntil)
        writer.name("dateOfFirstPositiveResult")
        localDateAdapter.toJson(writer, value.dateOfFirstPositiveResult)
        writer.name("countryOfTest")
        stringAdapter.toJson(writer, value.countryOfTest)
        writer.name("targetDisease")
        stringAdapter.toJson(writer, value.targetDisease)
        writer.endObject()
    }

    /**
     * Label returned when this adapter is turned into text, such as in log output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Certificate.Recovery)"
    }
}
