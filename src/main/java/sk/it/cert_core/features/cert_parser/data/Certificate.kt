/*
 * Models a decoded health certificate as a sealed hierarchy with one subtype each for vaccination,
 * test, recovery and failed parsing. The base class holds the fields every kind shares, and each
 * subtype passes its own values up to it through the superclass constructor. Because the hierarchy
 * is sealed, a when over Certificate can list these four kinds without an else branch. Each
 * subtype has a Moshi-generated adapter. Its explicit Json names keep the stored keys fixed even
 * if a Kotlin property is renamed. Java serialization of any instance also walks every property,
 * so each type added as a field here must implement Serializable too.
 */
package sk.it.cert_core.features.cert_parser.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import androidx.annotation.Keep
import java.io.Serializable
import sk.it.cert_core.entities.DateOfBirthParser

/**
 * Each subtype overrides the open vals, so reads go to the subtype's own property while the base
 * backing field holds the same value passed up the constructor. Error is the one kind that does
 * not override dateOfCreation. Its value therefore comes from the base field, which is set by the
 * superclass call. Adding a shared field means adding it here, overriding it in every data class
 * and passing it through each superclass call.
 */
@Keep
sealed class Certificate(
    open val expirationTime: Instant?,
    open val rawCertificate: String,
    open val jsonCertificate: String?,
    open val firstName: String?,
    open val lastName: String,
    open val certificateId: String,
    open val certificateIssuer: String,
    open val dateOfBirth: DateOfBirthParser.DateOfBirth?,
    open val dateOfCreation: LocalDate,
    open val targetDisease: String,
) : Serializable {

    /**
     * Only expirationTime, jsonCertificate, firstName and dateOfBirth are nullable. The generated
     * adapter throws when any other key is missing or null, so a stored record without, say,
     * country fails to load rather than defaulting. doses is kept as a String, so code that needs
     * a count has to parse it itself. Data class equality and hashCode cover every property,
     * including rawCertificate, so two instances are equal only when every field matches.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Vaccination(
        @Json(name = "expirationTime")
        override val expirationTime: Instant?,
        @Json(name = "rawCertificate")
        override val rawCertificate: String,
        @Json(name = "jsonCertificate")
        override val jsonCertificate: String?,
        @Json(name = "firstName")
        override val firstName: String?,
        @Json(name = "lastName")
        override val lastName: String,
        @Json(name = "certificateId")
        override val certificateId: String,
        @Json(name = "certificateIssuer")
        override val certificateIssuer: String,
        @Json(name = "dateOfBirth")
        override val dateOfBirth: DateOfBirthParser.DateOfBirth?,
        @Json(name = "manufacturer")
        val manufacturer: String,
        @Json(name = "doses")
        val doses: String,
        @Json(name = "vaccine")
        val vaccine: String,
        @Json(name = "product")
        val product: String,
        @Json(name = "producer")
        val producer: String,
        @Json(name = "dateOfSubmission")
        val dateOfSubmission: LocalDate,
        @Json(name = "country")
        val country: String,
        @Json(name = "dateOfCreation")
        override val dateOfCreation: LocalDate,
        @Json(name = "targetDisease")
        override val targetDisease: String
    ) : Certificate(
        expirationTime = expirationTime,
        rawCertificate = rawCertificate,
        jsonCertificate = jsonCertificate,
        firstName = firstName,
        lastName = lastName,
        certificateId = certificateId,
        certificateIssuer = certificateIssuer,
        dateOfBirth = dateOfBirth,
        targetDisease = targetDisease,
        dateOfCreation = dateOfCreation
    ), Serializable

    /**
     * isAgTest and isPcrTest are independent flags, and nothing here stops both, or neither, from
     * being true. Callers that branch on test type should decide which one wins. The name fields
     * and testingCentre are nullable, while typeOfTest and country are required by the adapter.
     * The parameter order differs from Vaccination: dateOfCreation and targetDisease come before
     * typeOfTest. This matters for positional construction and for componentN destructuring, but
     * not for JSON, which matches by name.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Test(
        @Json(name = "expirationTime")
        override val expirationTime: Instant?,
        @Json(name = "rawCertificate")
        override val rawCertificate: String,
        @Json(name = "jsonCertificate")
        override val jsonCertificate: String?,
        @Json(name = "firstName")
        override val firstName: String?,
        @Json(name = "lastName")
        override val lastName: String,
        @Json(name = "certificateId")
        override val certificateId: String,
        @Json(name = "certificateIssuer")
        override val certificateIssuer: String,
        @Json(name = "dateOfBirth")
        override val dateOfBirth: DateOfBirthParser.DateOfBirth?,
        @Json(name = "isAgTest")
        val isAgTest: Boolean,
        @Json(name = "isPcrTest")
        val isPcrTest: Boolean,
        @Json(name = "dateOfSampleCollection")
        val dateOfSampleCollection: LocalDate,
        @Json(name = "isNegativeTestResult")
        val isNegativeTestResult: Boolean,
        @Json(name = "dateOfCreation")
        override val dateOfCreation: LocalDate,
        @Json(name = "targetDisease")
        override val targetDisease: String,
        @Json(name = "typeOfTest")
        val typeOfTest: String,
        @Json(name = "pcrTestName")
        val pcrTestName: String?,
        @Json(name = "agTestName")
        val agTestName: String?,
        @Json(name = "testingCentre")
        val testingCentre: String?,
        @Json(name = "country")
        val country: String
    ) : Certificate(
        expirationTime = expirationTime,
        rawCertificate = rawCertificate,
        jsonCertificate = jsonCertificate,
        firstName = firstName,
        lastName = lastName,
        certificateId = certificateId,
        certificateIssuer = certificateIssuer,
        dateOfBirth = dateOfBirth,
        targetDisease = targetDisease,
        dateOfCreation = dateOfCreation
    ), Serializable

    /**
     * All four dates are non-null LocalDate values, so the adapter rejects a record lacking any of
     * them. Nothing here checks their order. For example, a record with fromDate after toDate, or
     * validUntil before fromDate, loads without error, and any range check must happen where these
     * certificates are built or shown.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Recovery(
        @Json(name = "expirationTime")
        override val expirationTime: Instant?,
        @Json(name = "rawCertificate")
        override val rawCertificate: String,
        @Json(name = "jsonCertificate")
        override val jsonCertificate: String?,
        @Json(name = "firstName")
        override val firstName: String?,
        @Json(name = "lastName")
        override val lastName: String,
        @Json(name = "certificateId")
        override val certificateId: String,
        @Json(name = "certificateIssuer")
        override val certificateIssuer: String,
        @Json(name = "dateOfBirth")
        override val dateOfBirth: DateOfBirthParser.DateOfBirth?,
        @Json(name = "fromDate")
        val fromDate: LocalDate,
        @Json(name = "toDate")
        val toDate: LocalDate,
        @Json(name = "dateOfCreation")
        override val dateOfCreation: LocalDate,
        @Json(name = "validUntil")
        val validUntil: LocalDate,
        @Json(name = "dateOfFirstPositiveResult")
        val dateOfFirstPositiveResult: LocalDate,
        @Json(name = "countryOfTest")
        val countryOfTest: String,
        @Json(name = "targetDisease")
        override val targetDisease: String
    ) : Certificate(
        expirationTime = expirationTime,
        rawCertificate = rawCertificate,
        jsonCertificate = jsonCertificate,
        firstName = firstName,
        lastName = lastName,
        certificateId = certificateId,
        certificateIssuer = certificateIssuer,
        dateOfBirth = dateOfBirth,
        targetDisease = targetDisease,
        dateOfCreation = dateOfCreation
    ), Serializable

    /**
     * A certificate whose raw payload was read but could not be turned into one of the other
     * kinds. It keeps rawCertificate and the name and issuer fields so it can still be stored and
     * shown. error is nullable, so an instance can exist with no failure attached. dateOfCreation
     * is not a parameter here and is never read from JSON. It is filled from LocalDate.now() each time an
     * instance is built, so a copy or a reload gets a new value.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Error(
        @Json(name = "expirationTime")
        override val expirationTime: Instant?,
        @Json(name = "rawCertificate")
        override val rawCertificate: String,
        @Json(name = "jsonCertificate")
        override val jsonCertificate: String?,
        @Json(name = "error")
        val error: ehn.techiop.hcert.kotlin.chain.Error?,
        @Json(name = "firstName")
        override val firstName: String?,
        @Json(name = "lastName")
        override val lastName: String,
        @Json(name = "certificateId")
        override val certificateId: String,
        @Json(name = "certificateIssuer")
        override val certificateIssuer: String,
        @Json(name = "dateOfBirth")
        override val dateOfBirth: DateOfBirthParser.DateOfBirth?,
        @Json(name = "targetDisease")
        override val targetDisease: String
    ) : Certificate(
        expirationTime = expirationTime,
        rawCertificate = rawCertificate,
        jsonCertificate = jsonCertificate,
        firstName = firstName,
        lastName = lastName,
        certificateId = certificateId,
        certificateIssuer = certificateIssuer,
        dateOfBirth = dateOfBirth,
        targetDisease = targetDisease,
        dateOfCreation = LocalDate.now()
    ), Serializable

}
