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
import ehn.techiop.hcert.kotlin.chain.ChainDecodeResult
import ehn.techiop.hcert.kotlin.chain.DecodeResult
import ehn.techiop.hcert.kotlin.chain.VerificationException
import ehn.techiop.hcert.kotlin.chain.VerificationResult
import ehn.techiop.hcert.kotlin.data.GreenCertificate
import io.github.aakira.napier.Napier
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaLocalDate
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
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
        // Any throwable, including one from fetching the chain, is turned into a one-entry Error
        // container, so callers always get a result rather than an exception.
        return try {
            val chain = signingKeyManager.getChain()
            decodeCertificate(
                    chain = chain,
                    input = input
            )
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            Timber.treeCount()
            // Title and failure providers are set only when a provider is installed; the error
            // entry is returned either way.
            Providers.current?.setTitleProvider { "Failed to parse certificate" }
            Timber.treeCount()
            Providers.current?.setFailureProvider { throwable }
            // The fallback carries only the raw input and a general error status; name, product
            // and issuer fields are left empty or null.
            Certificates(
                    listOf(
                            Certificate.Error(
                                    null,
                                    input,
                                    "",
                                    r0.a.a.a.a.h.GENERAL_ERROR,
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
        // A null input is treated as empty and so matches only if the marker is empty. The
        // comparison is case-sensitive.
        return (input ?: "").contains(configProvider.getAppConfig().parserConfig.cacheMarker(), ignoreCase = false)
    }

    /**
     * Parses certificate data to entity object
     * @param chain valid chain of instances required for successful decoding
     * @param input raw certificate input
     * @return Certificates decoded certificates container
     * */
    fun decodeCertificate(
            chain: r0.a.a.a.a.c,
            input: String
    ): Certificates {
        // One result object is shared by every stage, and stages record into it as they run, so it
        // must be created before the chain starts.
        val verificationResult = VerificationResult()
        var prefixed: String? = null
        var base45: ByteArray? = null
        var compressed: ByteArray? = null
        var cbor: ByteArray? = null
        var unprefixedQrCode: String? = null
        var decodedBarcodeData: r0.a.a.a.c.a? = null
        var validatedCertificate: GreenCertificate?
        try {
            // The stages run in a fixed order, each feeding its output to the next, so a throw at
            // any stage leaves the later intermediates null. ChainDecodeResult still receives
            // whatever was produced before the failure.
            prefixed = chain.h.a(input, verificationResult)
            base45 = chain.g.a(prefixed, verificationResult)
            compressed = chain.f.a(base45, verificationResult)
            cbor = chain.e.a(compressed, verificationResult)
            decodedBarcodeData = chain.d.a(cbor, verificationResult)
            unprefixedQrCode = decodedBarcodeData.a()
            val dccHolder = chain.b.a(decodedBarcodeData, verificationResult)
            validatedCertificate = chain.a.a(dccHolder, verificationResult)
        } catch (e: VerificationException) {
            // The exception's error code is stored on the shared result so the status check below
            // sees a failure even though the exception is swallowed here.
            verificationResult.i = e.c
            // the throwable is attached only at verbose log level
            Napier.w(
                    e.message ?: "Decode Chain error",
                    if (r0.a.a.a.d.a.a == Napier.Level.VERBOSE) e else null,
                    chain.i
            )
            // A failed chain yields no certificate, so the success branch below cannot run on
            // partial data.
            validatedCertificate = null
        }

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

        // A null status from the chain means no stage reported a failure; any non-null status
        // yields a single Error entry and no Vaccination, Recovery or Test entries are built.
        val verificationStatus = decodeResult.a_4.i
        val value = decodeResult.b.a_4
        // Diagnostic output is produced only in the prerelease build type, and the subtitle dump
        // includes the raw input.
        if (BuildConfig.BUILD_TYPE.equals("prerelease", ignoreCase = true)) {
            // This block builds a string and discards it; only the subtitle provider below
            // receives the dump.
            if (Timber.treeCount() > 0) {
                """
                ===============================================================
                ${verificationStatus == null}
                $verificationStatus
                $value
                $input
                ${decodeResult.a_4}
                ${decodeResult.b.a()}
                ===============================================================
            """.trimIndent()
            }
            Providers.current?.setSubtitleProvider { 
                """
                ===============================================================
                ${verificationStatus == null}
                $verificationStatus
                $value
                $input
                ${decodeResult.a_4}
                ${decodeResult.b.a()}
                ===============================================================
            """.trimIndent()
            }
        }

        // Entries are appended in the order vaccinations, recoveries, tests, which callers see as
        // list order.
        val certificateList: MutableList<Certificate> = mutableListOf()
        when (verificationStatus) {
            null -> {
                // A null status with a null certificate yields an empty container, not an Error
                // entry.
                if (value != null) {
                    // Each group (vaccinations, recoveries, tests) contributes one entry per item,
                    // so one input can yield several certificates, or none if every group is
                    // empty.
                    value.d.orEmpty().let {
                        certificateList.addAll(
                                it.map { vaccination ->
                                    Certificate.Vaccination(
                                            firstName = value.getFirstName(),
                                            lastName = value.getLastName(),
                                            vaccine = vaccination.j,
                                            medicinalProduct = vaccination.i,
                                            manufacturer = vaccination.d_4.b.a_4,
                                            dob = value.c_3?.parseDateOfBirth(),
                                            doseNumber = "${vaccination.e}/${vaccination.f_2}",
                                            targetDisease = vaccination.b.b.a_4,
                                            vaccineCode = vaccination.c_3.b.a_4,
                                            medicinalProductCode = vaccination.d_4.b.a_4,
                                            dateOfVaccination = vaccination.g.toJavaLocalDate().localDateToThreeTen(),
                                            country = vaccination.h,
                                            issuedAt = verificationResult.a_4?.toJavaInstant()?.instantToThreeTen(),
                                            vaccinationDate = vaccination.g.toJavaLocalDate().localDateToThreeTen(),
                                            issuer = vaccination.a_4.b.a_4,
                                            rawValue = input,
                                            jsonValue = Json.encodeToString(value)
                                    )
                                }
                        )
                    }

                    value.e.orEmpty().let {
                        certificateList.addAll(
                                it.map { recoveryStatement ->
                                    Certificate.Recovery(
                                            firstName = value.getFirstName(),
                                            lastName = value.getLastName(),
                                            disease = recoveryStatement.g,
                                            targetDisease = recoveryStatement.d_4,
                                            dob = value.c_3?.parseDateOfBirth(),
                                            firstPositiveTest = recoveryStatement.e.toJavaLocalDate().localDateToThreeTen(),
                                            startDate = recoveryStatement.f_2.toJavaLocalDate().localDateToThreeTen(),
                                            issuedAt = verificationResult.a_4?.toJavaInstant()?.instantToThreeTen(),
                                            from = recoveryStatement.e.toJavaLocalDate().localDateToThreeTen(),
                                            issuer = recoveryStatement.a_4.b.a_4,
                                            validTo = recoveryStatement.f_2.toJavaLocalDate().localDateToThreeTen(),
                                            validFrom = recoveryStatement.b.toJavaLocalDate().localDateToThreeTen(),
                                            rawValue = input,
                                            uvci = recoveryStatement.c_3,
                                            jsonValue = Json.encodeToString(value)
                                    )
                                }
                        )
                    }

                    value.f.orEmpty().let {
                        certificateList.addAll(
                                it.map { test ->
                                    Certificate.Test(
                                            firstName = value.getFirstName(),
                                            lastName = value.getLastName(),
                                            testName = test.k_2,
                                            medicinalProduct = test.j,
                                            dob = value.c_3?.parseDateOfBirth(),
                                            isRapidAntigen = "LP217198-3" == test.b.a_4,
                                            isPCR = "LP6464-4" == test.b.a_4,
                                            dateOfCollection = test.e_3.toJavaInstant().instantToThreeTenLocalDate(),
                                            issuedAt = verificationResult.a_4?.toJavaInstant()?.instantToThreeTen(),
                                            isCovidNAA = test.g.a_4 == "260415000",
                                            from = test.e_3.toJavaInstant().instantToThreeTenLocalDate(),
                                            issuer = test.a_4.b.a_4,
                                            issuingCountry = test.b.b.a_4,
                                            rawValue = input,
                                            uvci = test.c_3,
                                            testManufacturer = test.d?.b?.a_4,
                                            country = test.h,
                                            testCenter = test.i,
                                            jsonValue = Json.encodeToString(value)
                                    )
                                }
                        )
                    }
                }
            }
            else ->
                certificateList.add(
                        Certificate.Error(
                                rawValue = input,
                                status = verificationStatus,
                                firstName = value?.getFirstName(),
                                lastName = value?.getLastName().orEmpty(),
                                product = listOfNotNull(
                                        value?.d?.firstOrNull()?.j,
                                        value?.e?.firstOrNull()?.g,
                                        value?.f?.firstOrNull()?.k_2,
                                ).firstOrNull().orEmpty(),
                                targetDisease = listOfNotNull(
                                        value?.d?.firstOrNull()?.i,
                                        value?.e?.firstOrNull()?.d_4,
                                        value?.f?.firstOrNull()?.j,
                                ).firstOrNull().orEmpty(),
                                issuer = listOfNotNull(
                                        value?.d?.firstOrNull()?.a_4?.b?.a_4,
                                        value?.e?.firstOrNull()?.a_4?.b?.a_4,
                                        value?.f?.firstOrNull()?.a_4?.b?.a_4
                                ).firstOrNull().orEmpty(),
                                issuedAt = verificationResult.a_4?.toJavaInstant()?.instantToThreeTen()
                        )
                )
        }


        // The container may be empty when verification succeeded but the certificate holds no
        // entries.
        return Certificates(
                certificates = certificateList
        )
    }

}
