/*
 * Reads and writes Certificate.Test objects as JSON with Moshi, sharing the same key names and
 * per-type adapter layout as the recovery variant but adding three Boolean flags and the
 * test-specific fields. Adapters for Instant, String, DateOfBirth, Boolean and LocalDate are
 * looked up once from the supplied Moshi and reused. fromJson collects values into nullable locals
 * while scanning the object, then checks that the required ones were seen. toJson emits the
 * nineteen keys in one fixed order.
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

class Certificate_TestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Certificate.Test>() {
    /**
     * Index order here is the contract with fromJson: position 8 is "isAgTest", position 18 is
     * "country", and the when branches below use exactly these numbers, so any change to the list
     * has to be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expirationTime", "rawCertificate",
            "jsonCertificate", "firstName", "lastName", "certificateId", "certificateIssuer", "dateOfBirth",
            "isAgTest", "isPcrTest", "dateOfSampleCollection", "isNegativeTestResult", "dateOfCreation",
            "targetDisease", "typeOfTest", "pcrTestName", "agTestName", "testingCentre", "country")

    private val instantAdapter: JsonAdapter<Instant> =
        moshi.adapter(Instant::class.java, emptySet(), "expirationTime")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "rawCertificate")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "jsonCertificate")

    private val dateOfBirthAdapter: JsonAdapter<DateOfBirthParser.DateOfBirth> =
        moshi.adapter(DateOfBirthParser.DateOfBirth::class.java, emptySet(), "dateOfBirth")

    /**
     * Used for the three flags isAgTest, isPcrTest and isNegativeTestResult, all of which must end
     * up non-null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAgTest")

    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "dateOfSampleCollection")

    /**
     * Keys may come in any order and unknown ones are ignored; only presence and nullness are
     * checked, not whether the flags agree with each other or with typeOfTest.
     */
    override fun fromJson(reader: JsonReader): Certificate.Test {
        var expirationTime: Instant? = null
        var rawCertificate: String? = null
        var jsonCertificate: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var certificateId: String? = null
        var certificateIssuer: String? = null
        var dateOfBirth: DateOfBirthParser.DateOfBirth? = null
        var isAgTest: Boolean? = null
        var isPcrTest: Boolean? = null
        var dateOfSampleCollection: LocalDate? = null
        var isNegativeTestResult: Boolean? = null
        var dateOfCreation: LocalDate? = null
        var targetDisease: String? = null
        var typeOfTest: String? = null
        var pcrTestName: String? = null
        var agTestName: String? = null
        var testingCentre: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Like dateOfBirth, this value is taken as read with no null check, so the
                // resulting Test may carry a null expirationTime.
                0 -> expirationTime = instantAdapter.fromJson(reader)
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
                // A JSON null for a flag fails here immediately, before the rest of the object is
                // read.
                8 -> isAgTest = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAgTest", "isAgTest",
                    reader)
                9 -> isPcrTest = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPcrTest",
                    "isPcrTest", reader)
                10 -> dateOfSampleCollection = localDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateOfSampleCollection", "dateOfSampleCollection", reader)
                11 -> isNegativeTestResult = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isNegativeTestResult", "isNegativeTestResult", reader)
                12 -> dateOfCreation = localDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateOfCreation", "dateOfCreation", reader)
                13 -> targetDisease = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetDisease", "targetDisease", reader)
                14 -> typeOfTest = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeOfTest",
                    "typeOfTest", reader)
                // The three name and centre fields are optional: a JSON null or a missing key both
                // leave them null.
                15 -> pcrTestName = nullableStringAdapter.fromJson(reader)
                16 -> agTestName = nullableStringAdapter.fromJson(reader)
                17 -> testingCentre = nullableStringAdapter.fromJson(reader)
                18 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned for the next
                    // key, including when the value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed first, so validation of missing keys below runs with the
        // reader already past this object.
        reader.endObject()
        // Each required key still null is reported through missingProperty; for example, input
        // with "isAgTest": true but no "isPcrTest" key passes the loop and fails at the isPcrTest
        // argument. Optional fields pass through as read.
        return Certificate.Test(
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
            isAgTest = isAgTest ?: throw Util.missingProperty("isAgTest", "isAgTest", reader),
            isPcrTest = isPcrTest ?: throw Util.missingProperty("isPcrTest", "isPcrTest", reader),
            dateOfSampleCollection = dateOfSampleCollection ?: throw Util.missingProperty("dateOfSampleCollection",
                    "dateOfSampleCollection", reader),
            isNegativeTestResult = isNegativeTestResult ?: throw Util.missingProperty("isNegativeTestResult",
                    "isNegativeTestResult", reader),
            dateOfCreation = dateOfCreation ?: throw Util.missingProperty("dateOfCreation", "dateOfCreation",
                    reader),
            targetDisease = targetDisease ?: throw Util.missingProperty("targetDisease", "targetDisease",
                    reader),
            typeOfTest = typeOfTest ?: throw Util.missingProperty("typeOfTest", "typeOfTest", reader),
            pcrTestName = pcrTestName,
            agTestName = agTestName,
            testingCentre = testingCentre,
            country = country ?: throw Util.missingProperty("country", "country", reader)
        )
    }

    /**
     * Writes the nineteen keys in options order, nullable ones included; a null root value is
     * rejected, so callers with a possibly-null Test need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: Certificate.Test?) {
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
        writer.name("isAgTest")
        booleanAdapter.toJson(writer, value.isAgTest)
        writer.name("isPcrTest")
        booleanAdapter.toJson(writer, value.isPcrTest)
        writer.name("dateOfSampleCollection")
        localDateAdapter.toJson(writer, value.dateOfSampleCollection)
        writer.name("isNegativeTestResult")
        booleanAdapter.toJson(writer, value.isNegativeTestResult)
        writer.name("dateOfCreation")
        localDateAdapter.toJson(writer, value.dateOfCreation)
        writer.name("targetDisease")
        stringAdapter.toJson(writer, value.targetDisease)
        writer.name("typeOfTest")
        stringAdapter.toJson(writer, value.typeOfTest)
        writer.name("pcrTestName")
        nullableStringAdapter.toJson(writer, value.pcrTestName)
        writer.name("agTestName")
        nullableStringAdapter.toJson(writer, value.agTestName)
        writer.name("testingCentre")
        nullableStringAdapter.toJson(writer, value.testingCentre)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.endObject()
    }

    /**
     * Label returned when this adapter is printed, such as in log output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Certificate.Test)"
    }
}
