/*
 * Converts a Certificate.Vaccination to and from a JSON object with Moshi. The constructor asks
 * the Moshi instance for one delegate adapter per value type. fromJson reads each known field into
 * a local variable and then builds the object, and toJson writes all fields back under the same
 * names in a fixed order. Four fields (expirationTime, jsonCertificate, firstName, dateOfBirth)
 * may be null or absent; every other field must be present and non-null, or reading fails through
 * Moshi's Util helpers. Unknown keys in the input are skipped.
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

class Certificate_VaccinationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Certificate.Vaccination>() {
    /**
     * The order of these names is the contract with fromJson: selectName returns the position of
     * the matched name, so index 0 is expirationTime and 16 is targetDisease, and inserting or
     * reordering a name shifts every branch of the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expirationTime",
            "rawCertificate", "jsonCertificate", "firstName", "lastName", "certificateId",
            "certificateIssuer", "dateOfBirth", "manufacturer", "doses", "vaccine", "product",
            "producer", "dateOfSubmission", "country", "dateOfCreation", "targetDisease")

        /**
         * Delegate adapters are looked up once per instance and chosen by type, so the String
         * adapters and the LocalDate adapter each serve several fields, not only the one in their
         * name.
         */
        private val expirationTimeAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
            emptySet(), "expirationTime")

    private val rawCertificateAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "rawCertificate")

    /**
     * Same String type as rawCertificateAdapter, but declared nullable, and the fields read
     * through it (jsonCertificate, firstName) get no null check.
     */
    private val jsonCertificateAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "jsonCertificate")

    /**
     * dateOfBirth is the only field of this type and is allowed to stay null.
     */
    private val dateOfBirthAdapter: JsonAdapter<DateOfBirthParser.DateOfBirth?> =
            moshi.adapter<DateOfBirthParser.DateOfBirth?>(DateOfBirthParser.DateOfBirth::class.java,
            emptySet(), "dateOfBirth")

    /**
     * Shared by dateOfSubmission and dateOfCreation, the two LocalDate fields.
     */
    private val dateOfSubmissionAdapter: JsonAdapter<LocalDate> = moshi.adapter<LocalDate>(LocalDate::class.java,
            emptySet(), "dateOfSubmission")

    /**
     * Reads exactly one JSON object. Every local starts as null, so after the loop a null required
     * field means its key never appeared. A key that appears twice is read twice, and the later
     * value wins.
     */
    override fun fromJson(reader: JsonReader): Certificate.Vaccination {
        var expirationTime: Instant? = null
        var rawCertificate: String? = null
        var jsonCertificate: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var certificateId: String? = null
        var certificateIssuer: String? = null
        var dateOfBirth: DateOfBirthParser.DateOfBirth? = null
        var manufacturer: String? = null
        var doses: String? = null
        var vaccine: String? = null
        var product: String? = null
        var producer: String? = null
        var dateOfSubmission: LocalDate? = null
        var country: String? = null
        var dateOfCreation: LocalDate? = null
        var targetDisease: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1
            // without consuming the name when it is not listed.
            when (reader.selectName(options)) {
                0 -> expirationTime = expirationTimeAdapter.fromJson(reader)
                // A JSON null for a required field fails right here with the field name and the
                // reader's path. For example, {"rawCertificate": null} throws in this branch,
                // while leaving rawCertificate out only fails after endObject.
                1 -> rawCertificate = rawCertificateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawCertificate",
                        "rawCertificate", reader)
                2 -> jsonCertificate = jsonCertificateAdapter.fromJson(reader)
                // firstName is read with the nullable String adapter, so a null first name is
                // accepted, while lastName on the next branch is not.
                3 -> firstName = jsonCertificateAdapter.fromJson(reader)
                4 -> lastName = rawCertificateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                        "lastName", reader)
                5 -> certificateId = rawCertificateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("certificateId",
                        "certificateId", reader)
                6 -> certificateIssuer = rawCertificateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("certificateIssuer",
                        "certificateIssuer", reader)
                7 -> dateOfBirth = dateOfBirthAdapter.fromJson(reader)
                8 -> manufacturer = rawCertificateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manufacturer",
                        "manufacturer", reader)
                9 -> doses = rawCertificateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doses",
                        "doses", reader)
                10 -> vaccine = rawCertificateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vaccine",
                        "vaccine", reader)
                11 -> product = rawCertificateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
                        "product", reader)
                12 -> producer = rawCertificateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("producer",
                        "producer", reader)
                13 -> dateOfSubmission = dateOfSubmissionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfSubmission",
                        "dateOfSubmission", reader)
                14 -> country = rawCertificateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                        "country", reader)
                // dateOfCreation reuses the LocalDate adapter named after dateOfSubmission.
                15 -> dateOfCreation = dateOfSubmissionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfCreation",
                        "dateOfCreation", reader)
                16 -> targetDisease = rawCertificateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetDisease",
                        "targetDisease", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The -1 result left the unknown name unread, so both the name and its value
                    // are skipped to keep the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object, for
        // example with the next element of a list.
        reader.endObject()
        // Arguments are evaluated in order, so the first required field that is still null raises
        // a missing-property error, and the optional fields pass through as null. For example, an
        // object holding only rawCertificate fails on lastName, because jsonCertificate and
        // firstName are optional.
        return Certificate.Vaccination(
                expirationTime = expirationTime,
                rawCertificate = rawCertificate ?: throw Util.missingProperty("rawCertificate",
                        "rawCertificate", reader),
                jsonCertificate = jsonCertificate,
                firstName = firstName,
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                certificateId = certificateId ?: throw Util.missingProperty("certificateId",
                        "certificateId", reader),
                certificateIssuer = certificateIssuer ?: throw Util.missingProperty("certificateIssuer",
                        "certificateIssuer", reader),
                dateOfBirth = dateOfBirth,
                manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer",
                        "manufacturer", reader),
                doses = doses ?: throw Util.missingProperty("doses", "doses", reader),
                vaccine = vaccine ?: throw Util.missingProperty("vaccine", "vaccine", reader),
                product = product ?: throw Util.missingProperty("product", "product", reader),
                producer = producer ?: throw Util.missingProperty("producer", "producer", reader),
                dateOfSubmission = dateOfSubmission ?: throw Util.missingProperty("dateOfSubmission",
                        "dateOfSubmission", reader),
                country = country ?: throw Util.missingProperty("country", "country", reader),
                dateOfCreation = dateOfCreation ?: throw Util.missingProperty("dateOfCreation",
                        "dateOfCreation", reader),
                targetDisease = targetDisease ?: throw Util.missingProperty("targetDisease",
                        "targetDisease", reader)
        )
    }

    /**
     * Writes every property in the same order as the options list, so fromJson maps each name back
     * to the same field. A null value is rejected; callers that need null support wrap this
     * adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: Certificate.Vaccination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expirationTime")
        expirationTimeAdapter.toJson(writer, value.expirationTime)
        writer.name("rawCertificate")
        rawCertificateAdapter.toJson(writer, value.rawCertificate)
        writer.name("jsonCertificate")
        jsonCertificateAdapter.toJson(writer, value.jsonCertificate)
        writer.name("firstName")
        // firstName goes through the nullable String adapter, matching how fromJson reads it.
        jsonCertificateAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        rawCertificateAdapter.toJson(writer, value.lastName)
        writer.name("certificateId")
        rawCertificateAdapter.toJson(writer, value.certificateId)
        writer.name("certificateIssuer")
        rawCertificateAdapter.toJson(writer, value.certificateIssuer)
        writer.name("dateOfBirth")
        dateOfBirthAdapter.toJson(writer, value.dateOfBirth)
        writer.name("manufacturer")
        rawCertificateAdapter.toJson(writer, value.manufacturer)
        writer.name("doses")
        rawCertificateAdapter.toJson(writer, value.doses)
        writer.name("vaccine")
        rawCertificateAdapter.toJson(writer, value.vaccine)
        writer.name("product")
        rawCertificateAdapter.toJson(writer, value.product)
        writer.name("producer")
        rawCertificateAdapter.toJson(writer, value.producer)
        writer.name("dateOfSubmission")
        dateOfSubmissionAdapter.toJson(writer, value.dateOfSubmission)
        writer.name("country")
        rawCertificateAdapter.toJson(writer, value.country)
        writer.name("dateOfCreation")
        // dateOfCreation is written with the same LocalDate adapter as dateOfSubmission.
        dateOfSubmissionAdapter.toJson(writer, value.dateOfCreation)
        writer.name("targetDisease")
        rawCertificateAdapter.toJson(writer, value.targetDisease)
        writer.endObject()
    }

    /**
     * Returns a fixed label when this adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Certificate.Vaccination)"
    }
}
