package sk.it.cert_core.features.cert_parser.data

import a1.c.a.c
import a1.c.a.d
import androidx.annotation.Keep
import java.io.Serializable
import n0.h.a.q
import n0.h.a.u
import r0.a.a.a.a.h
import sk.it.cert_core.entities.DateOfBirthParser

/**
 * Base type for every parsed certificate kind, and the only type the subtypes extend. Being sealed
 * lets a when over a Certificate cover Vaccination, Test, Recovery and Error with no else branch.
 * Each subtype repeats every base property as an override and passes it straight back to this
 * constructor, so a new shared field has to be added here and in all four subtypes.
 */
@Keep
sealed class Certificate(
    open val expirationTime: c?,
    open val rawCertificate: String,
    open val jsonCertificate: String?,
    open val firstName: String?,
    open val lastName: String,
    open val certificateId: String,
    open val certificateIssuer: String,
    open val dateOfBirth: DateOfBirthParser.DateOfBirth?,
    open val dateOfCreation: d,
    open val targetDisease: String,
) : Serializable {

    @Keep
    @u(generateAdapter = true)
    data class Vaccination(
        @q(name = "expirationTime")
        override val expirationTime: c?,
        @q(name = "rawCertificate")
        override val rawCertificate: String,
        @q(name = "jsonCertificate")
        override val jsonCertificate: String?,
        @q(name = "firstName")
        override val firstName: String?,
        @q(name = "lastName")
        override val lastName: String,
        @q(name = "certificateId")
        override val certificateId: String,
        @q(name = "certificateIssuer")
        override val certificateIssuer: String,
        @q(name = "dateOfBirth")
        override val dateOfBirth: DateOfBirthParser.DateOfBirth?,
        @q(name = "manufacturer")
        val manufacturer: String,
        @q(name = "doses")
        val doses: String,
        @q(name = "vaccine")
        val vaccine: String,
        @q(name = "product")
        val product: String,
        @q(name = "producer")
        val producer: String,
        @q(name = "dateOfSubmission")
        val dateOfSubmission: d,
        @q(name = "country")
        val country: String,
        @q(name = "dateOfCreation")
        override val dateOfCreation: d,
        @q(name = "targetDisease")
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
     * The test type is carried by two separate flags, isAgTest and isPcrTest, next to the
     * free-text typeOfTest. Only the name field that matches the flag set, pcrTestName or
     * agTestName, is expected to carry a value, which is why both are nullable.
     */
    @Keep
    @u(generateAdapter = true)
    data class Test(
        @q(name = "expirationTime")
        override val expirationTime: c?,
        @q(name = "rawCertificate")
        override val rawCertificate: String,
        @q(name = "jsonCertificate")
        override val jsonCertificate: String?,
        @q(name = "firstName")
        override val firstName: String?,
        @q(name = "lastName")
        override val lastName: String,
        @q(name = "certificateId")
        override val certificateId: String,
        @q(name = "certificateIssuer")
        override val certificateIssuer: String,
        @q(name = "dateOfBirth")
        override val dateOfBirth: DateOfBirthParser.DateOfBirth?,
        @q(name = "isAgTest")
        val isAgTest: Boolean,
        @q(name = "isPcrTest")
        val isPcrTest: Boolean,
        @q(name = "dateOfSampleCollection")
        val dateOfSampleCollection: d,
        @q(name = "isNegativeTestResult")
        val isNegativeTestResult: Boolean,
        @q(name = "dateOfCreation")
        override val dateOfCreation: d,
        @q(name = "targetDisease")
        override val targetDisease: String,
        @q(name = "typeOfTest")
        val typeOfTest: String,
        @q(name = "pcrTestName")
        val pcrTestName: String?,
        @q(name = "agTestName")
        val agTestName: String?,
        @q(name = "testingCentre")
        val testingCentre: String?,
        @q(name = "country")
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
     * Unlike the other kinds, this one stores three dates of its own, fromDate, toDate and
     * validUntil, apart from the shared expirationTime, and all of them are required.
     */
    @Keep
    @u(generateAdapter = true)
    data class Recovery(
        @q(name = "expirationTime")
        override val expirationTime: c?,
        @q(name = "rawCertificate")
        override val rawCertificate: String,
        @q(name = "jsonCertificate")
        override val jsonCertificate: String?,
        @q(name = "firstName")
        override val firstName: String?,
        @q(name = "lastName")
        override val lastName: String,
        @q(name = "certificateId")
        override val certificateId: String,
        @q(name = "certificateIssuer")
        override val certificateIssuer: String,
        @q(name = "dateOfBirth")
        override val dateOfBirth: DateOfBirthParser.DateOfBirth?,
        @q(name = "fromDate")
        val fromDate: d,
        @q(name = "toDate")
        val toDate: d,
        @q(name = "dateOfCreation")
        override val dateOfCreation: d,
        @q(name = "validUntil")
        val validUntil: d,
        @q(name = "dateOfFirstPositiveResult")
        val dateOfFirstPositiveResult: d,
        @q(name = "countryOfTest")
        val countryOfTest: String,
        @q(name = "targetDisease")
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
     * is not a parameter here and is never read from JSON. It is filled from d.j0() each time an
     * instance is built, so a copy or a reload gets a new value.
     */
    @Keep
    @u(generateAdapter = true)
    data class Error(
        @q(name = "expirationTime")
        override val expirationTime: c?,
        @q(name = "rawCertificate")
        override val rawCertificate: String,
        @q(name = "jsonCertificate")
        override val jsonCertificate: String?,
        @q(name = "error")
        val error: h?,
        @q(name = "firstName")
        override val firstName: String?,
        @q(name = "lastName")
        override val lastName: String,
        @q(name = "certificateId")
        override val certificateId: String,
        @q(name = "certificateIssuer")
        override val certificateIssuer: String,
        @q(name = "dateOfBirth")
        override val dateOfBirth: DateOfBirthParser.DateOfBirth?,
        @q(name = "targetDisease")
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
        dateOfCreation = d.j0()
    ), Serializable

}
