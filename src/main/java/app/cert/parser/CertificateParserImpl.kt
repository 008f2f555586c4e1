/*
 * Turns a raw scanned certificate string into a Certificates container of typed entries.
 * parseCertificate builds a Chain from signingKeyManager and hands it to decodeCertificate.
 * decodeCertificate runs the input through the chain's decode and validation steps in a fixed
 * order, and every step writes into one shared VerificationResult. A clean decode produces one
 * entry per vaccination, recovery statement and test. A reported verification error produces one
 * Error entry, and any other throwable that reaches parseCertificate also becomes one Error entry
 * after the title and failure are pushed to Providers. isCached only checks the input for a marker
 * string taken from the app config.
 */
package app.cert.parser

import app.callbacks.Providers
import app.certificate.verification.SigningManager
import app.config.remote.EnvironmentProvider
import app.util.getFirstName
import app.util.getLastName
import app.util.instantToThreeTen
import app.util.instantToThreeTenLocalDate
import app.util.localDateToThreeTen
import app.util.parseDateOfBirth
import ehn.techiop.hcert.kotlin.chain.Chain
import ehn.techiop.hcert.kotlin.chain.ChainDecodeResult
import ehn.techiop.hcert.kotlin.chain.DecodeResult
import ehn.techiop.hcert.kotlin.chain.Error as ChainError
import ehn.techiop.hcert.kotlin.chain.VerificationException
import ehn.techiop.hcert.kotlin.chain.VerificationResult
import ehn.techiop.hcert.kotlin.data.CborObject
import ehn.techiop.hcert.kotlin.data.GreenCertificate
import ehn.techiop.hcert.kotlin.log.globalLogLevel
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaLocalDate
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import sk.it.cert_core.BuildConfig
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.Certificates
import timber.log.Timber

/**
 * Implementation that decodes raw certificate input into certificate entities.
 * */
class CertificateParserImpl(
        val signingKeyManager: SigningManager,
        val configProvider: EnvironmentProvider
) : CertificatesSource {
    /**
     * decode raw input
     *
     * @param input is raw certificate input
     * @return Certificates decoded certificates container, or a single error entry if parsing fails
     * */
    override suspend fun parseCertificate(input: String): Certificates {
        // The catch takes every Throwable, so a failure in createChain or in the field mapping
        // inside decodeCertificate still returns a Certificates value instead of throwing to the
        // caller.
        return try {
            // A new chain is created on each call, and decodeCertificate reads all of its services
            // from it.
            val chain = signingKeyManager.createChain()
            decodeCertificate(
                    chain = chain,
                    input = input
            )
        } catch (throwable: Throwable) {
            // The stack trace is printed before the providers are told about the failure.
            throwable.printStackTrace()
            Timber.treeCount()
            // The safe call sets these providers only when Providers.instance is non-null; the
            // title lambda always returns the same fixed text.
            Providers.instance?.setTitleProvider { "Failed to parse certificate" }
            Timber.treeCount()
            // The failure lambda captures the caught throwable, so whoever invokes the provider
            // later gets this exact exception.
            Providers.instance?.setFailureProvider { throwable }
            // Nothing was decoded on this path, so only the raw input and ChainError.GENERAL_ERROR
            // carry information; every other argument is null or an empty string.
            Certificates(
                    listOf(
                            Certificate.Error(
                                    null,
                                    input,
                                    "",
                                    ChainError.GENERAL_ERROR,
                                    null,
                                    "",
                                    "",
                                    "",
                                    null,
                                    ""
                            )
                    )
            )
        }
    }

    /**
     * @param input is raw certificate input
     * @return true if the input contains the configured cache marker
     * */
    override fun isCached(input: String?): Boolean {
        // A null input is treated as an empty string. The match is case-sensitive, and the marker
        // is read from the config on every call.
        return (input ?: "").contains(configProvider.getAppConfig().temporaryCertContent(), ignoreCase = false)
    }

    /**
     * Parses certificate data to entity object
     * @param chain valid chain of instances required for successful decoding
     * @param input raw certificate input
     * @return Certificates decoded certificates container
     * */
    fun decodeCertificate(
            chain: Chain,
            input: String
    ): Certificates {
        // This single result object is passed to every step. Its error field picks the branch
        // below, and its expirationTime fills the expirationTime of every entry built.
        val verificationResult = VerificationResult()
        // These are declared outside the try so that whatever finished before a failing step still
        // reaches ChainDecodeResult. For example, if the Base45 step throws, prefixed keeps its
        // value while base45, compressed and cbor stay null.
        var prefixed: String? = null
        var base45: ByteArray? = null
        var compressed: ByteArray? = null
        var cbor: ByteArray? = null
        var unprefixedQrCode: String? = null
        var decodedBarcodeData: CborObject? = null
        var validatedCertificate: GreenCertificate?
        try {
            // Each step takes the previous step's output, so the order context identifier, Base45,
            // decompression, COSE, CWT cannot be changed.
            prefixed = chain.contextIdentifierService.decode(input, verificationResult)
            base45 = chain.base45Service.decode(prefixed, verificationResult)
            compressed = chain.compressorService.decode(base45, verificationResult)
            cbor = chain.coseService.decode(compressed, verificationResult)
            decodedBarcodeData = chain.cwtService.decode(cbor, verificationResult)
            // The JSON text is taken before schema validation runs, so it is kept even when a
            // later validation step throws.
            unprefixedQrCode = decodedBarcodeData.toJsonString()
            // Schema validation comes first, and its holder is what the higher-order validation
            // turns into the final certificate.
            val dccHolder = chain.schemaValidationService.validate(decodedBarcodeData, verificationResult)
            validatedCertificate = chain.higherOrderValidationService.validate(dccHolder, verificationResult)
        } catch (e: VerificationException) {
            // Only VerificationException is handled here. Its error is copied into the shared
            // result and later selects the Error branch, while any other exception goes up to
            // parseCertificate's catch.
            verificationResult.error = e.error
            // the throwable is attached only at verbose log level
            Napier.w(
                    e.message ?: "Decode Chain error",
                    if (globalLogLevel == LogLevel.VERBOSE) e else null,
                    chain.logTag
            )
            // validatedCertificate has no initializer, so it must be assigned on this path as
            // well; null marks that no certificate was produced.
            validatedCertificate = null
        }

        // ChainDecodeResult receives the stage outputs in reverse order, from the validated
        // certificate back to the prefixed text, and its positional arguments have to stay in that
        // order.
        val decodeResult = DecodeResult(
                verificationResult,
                ChainDecodeResult(
                        validatedCertificate,
                        unprefixedQrCode,
                        cbor,
                        compressed,
                        base45,
                        prefixed
                )
        )

        // A null error leads to the per-entry lists, and any other value leads to a single Error
        // entry.
        val verificationStatus = decodeResult.verificationResult.error
        // This is the validatedCertificate passed in above. If it is null while no error was
        // recorded, no entries are added and the returned list is empty.
        val value = decodeResult.chainDecodeResult.eudgc
        // The diagnostics below run only when the build type equals prerelease, compared without
        // regard to case.
        if (BuildConfig.BUILD_TYPE.equals("prerelease", ignoreCase = true)) {
            if (Timber.treeCount() > 0) {
                """
                ===============================================================
                ${verificationStatus == null}
                $verificationStatus
                $value
                $input
                ${decodeResult.verificationResult}
                ${decodeResult.chainDecodeResult}
                ===============================================================
            """.trimIndent()
            }
            // The subtitle lambda captures these values and builds its text only when invoked. Its
            // first line prints true when no error was recorded.
            Providers.instance?.setSubtitleProvider { 
                """
                ===============================================================
                ${verificationStatus == null}
                $verificationStatus
                $value
                $input
                ${decodeResult.verificationResult}
                ${decodeResult.chainDecodeResult}
                ===============================================================
            """.trimIndent()
            }
        }

        // Entries are appended in a fixed order: all vaccinations, then all recovery statements,
        // then all tests.
        val certificateList: MutableList<Certificate> = mutableListOf()
        // In the Error branch, identity fields come from value when the chain got that far.
        // certificateId, targetDisease and certificateIssuer each take the first non-null value
        // from the first vaccination, then the first recovery statement, then the first test, and
        // fall back to an empty string. For example, with no vaccinations and a recovery whose
        // identifier is R, certificateId is R.
        when (verificationStatus) {
            null -> {
                if (value != null) {
                    // orEmpty makes a missing list add nothing. Each entry repeats the holder's
                    // name, date of birth and the JSON of the whole certificate. doses joins the
                    // two numbers with a slash, so dose 2 of 3 gives 2/3. Submission and creation
                    // dates both come from vaccination.date, and manufacturer and producer both
                    // come from authorizationHolder.
                    value.vaccinations.orEmpty().let {
                        certificateList.addAll(
                                it.map { vaccination ->
                                    Certificate.Vaccination(
                                            firstName = value.getFirstName(),
                                            lastName = value.getLastName(),
                                            vaccine = vaccination.vaccine,
                                            product = vaccination.medicinalProduct,
                                            manufacturer = vaccination.authorizationHolder,
                                            dateOfBirth = value.dateOfBirthString?.parseDateOfBirth(),
                                            doses = "${vaccination.doseNumber}/${vaccination.doseTotalNumber}",
                                            targetDisease = vaccination.target,
                                            certificateId = vaccination.certificateIdentifier,
                                            producer = vaccination.authorizationHolder,
                                            dateOfSubmission = vaccination.date.toJavaLocalDate().localDateToThreeTen(),
                                            country = vaccination.country,
                                            expirationTime = verificationResult.expirationTime?.toJavaInstant()?.instantToThreeTen(),
                                            dateOfCreation = vaccination.date.toJavaLocalDate().localDateToThreeTen(),
                                            certificateIssuer = vaccination.certificateIssuer,
                                            rawCertificate = input,
                                            jsonCertificate = Json.encodeToString(value)
                                    )
                                }
                        )
                    }

                    // fromDate and dateOfFirstPositiveResult both come from the first positive
                    // test date. validUntil and toDate both come from certificateValidUntil, and
                    // dateOfCreation comes from certificateValidFrom.
                    value.recoveryStatements.orEmpty().let {
                        certificateList.addAll(
                                it.map { recoveryStatement ->
                                    Certificate.Recovery(
                                            firstName = value.getFirstName(),
                                            lastName = value.getLastName(),
                                            countryOfTest = recoveryStatement.country,
                                            targetDisease = recoveryStatement.target,
                                            dateOfBirth = value.dateOfBirthString?.parseDateOfBirth(),
                                            dateOfFirstPositiveResult = recoveryStatement.dateOfFirstPositiveTestResult.toJavaLocalDate().localDateToThreeTen(),
                                            validUntil = recoveryStatement.certificateValidUntil.toJavaLocalDate().localDateToThreeTen(),
                                            expirationTime = verificationResult.expirationTime?.toJavaInstant()?.instantToThreeTen(),
                                            fromDate = recoveryStatement.dateOfFirstPositiveTestResult.toJavaLocalDate().localDateToThreeTen(),
                                            certificateIssuer = recoveryStatement.certificateIssuer,
                                            toDate = recoveryStatement.certificateValidUntil.toJavaLocalDate().localDateToThreeTen(),
                                            dateOfCreation = recoveryStatement.certificateValidFrom.toJavaLocalDate().localDateToThreeTen(),
                                            rawCertificate = input,
                                            certificateId = recoveryStatement.certificateIdentifier,
                                            jsonCertificate = Json.encodeToString(value)
                                    )
                                }
                        )
                    }

                    // isAgTest and isPcrTest are true only when test.type exactly equals their
                    // fixed code strings. isNegativeTestResult is true only when resultPositive
                    // exactly equals its code. Sample collection and creation dates both come from
                    // dateTimeSample converted to a local date.
                    value.tests.orEmpty().let {
                        certificateList.addAll(
                                it.map { test ->
                                    Certificate.Test(
                                            firstName = value.getFirstName(),
                                            lastName = value.getLastName(),
                                            typeOfTest = test.type,
                                            pcrTestName = test.nameNaa,
                                            dateOfBirth = value.dateOfBirthString?.parseDateOfBirth(),
                                            isAgTest = "LP217198-3" == test.type,
                                            isPcrTest = "LP6464-4" == test.type,
                                            dateOfSampleCollection = test.dateTimeSample.toJavaInstant().instantToThreeTenLocalDate(),
                                            expirationTime = verificationResult.expirationTime?.toJavaInstant()?.instantToThreeTen(),
                                            isNegativeTestResult = test.resultPositive == "260415000",
                                            dateOfCreation = test.dateTimeSample.toJavaInstant().instantToThreeTenLocalDate(),
                                            certificateIssuer = test.certificateIssuer,
                                            targetDisease = test.target,
                                            rawCertificate = input,
                                            certificateId = test.certificateIdentifier,
                                            agTestName = test.nameRat,
                                            country = test.country,
                                            testingCentre = test.testFacility,
                                            jsonCertificate = Json.encodeToString(value)
                                    )
                                }
                        )
                    }
                }
            }
            else ->
                certificateList.add(
                        Certificate.Error(
                                rawCertificate = input,
                                jsonCertificate = null,
                                error = verificationStatus,
                                firstName = value?.getFirstName(),
                                lastName = value?.getLastName().orEmpty(),
                                dateOfBirth = null,
                                certificateId = listOfNotNull(
                                        value?.vaccinations?.firstOrNull()?.certificateIdentifier,
                                        value?.recoveryStatements?.firstOrNull()?.certificateIdentifier,
                                        value?.tests?.firstOrNull()?.certificateIdentifier,
                                ).firstOrNull().orEmpty(),
                                targetDisease = listOfNotNull(
                                        value?.vaccinations?.firstOrNull()?.target,
                                        value?.recoveryStatements?.firstOrNull()?.target,
                                        value?.tests?.firstOrNull()?.target,
                                ).firstOrNull().orEmpty(),
                                certificateIssuer = listOfNotNull(
                                        value?.vaccinations?.firstOrNull()?.certificateIssuer,
                                        value?.recoveryStatements?.firstOrNull()?.certificateIssuer,
                                        value?.tests?.firstOrNull()?.certificateIssuer
                                ).firstOrNull().orEmpty(),
                                expirationTime = verificationResult.expirationTime?.toJavaInstant()?.instantToThreeTen()
                        )
                )
        }


        // The list holds one Error entry, one entry per decoded item, or nothing at all.
        return Certificates(
                certificates = certificateList
        )
    }

}
