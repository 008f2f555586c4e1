/*
 * Builds the labelled detail rows shown for a certificate. A status row is picked from
 * verification and expiry, then the personal and certificate rows common to every type are added,
 * then rows that apply only to vaccination, recovery or test certificates. Every row goes into one
 * map keyed by field. The caller's allowedFields list then selects and orders them, and any row
 * whose value resolves to blank text is dropped. When maskData is set, every free-text value
 * passes through maskText. That makes it all '*' characters of the same length, while the
 * resource-id labels stay readable.
 */
package app.certificate.pass

import android.content.Context
import app.cert.expiry.ExpiringWithinDaysCheck
import app.cert.expiry.ValidForDaysCheck
import app.common.evaluate
import app.locale.LocaleManager
import app.util.isCertificateExpired
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatterBuilder
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.PassFields
import sk.it.overpass.R
import sk.it.utils.StringResource.EmptyStringValueResource
import sk.it.utils.StringResource.StringIdResource
import sk.it.utils.StringResource.StringValueResource

/**
 * Uses the context to resolve string resources, the date formatter for full dates and instants,
 * and the locale manager only for partial birth dates.
 */
class PassFieldsBuilder(
    private val context: Context,
    private val dateTimeUtils: DateFormatter,
    private val localeManager: LocaleManager
) : DataRowBuilder {

    /**
     * Returns rows in the order of the first occurrence of each field in allowedFields. Fields
     * that have no row, or whose value resolves to null or blank text, are left out.
     */
    override fun buildDataRows(
        certificate: Certificate,
        isCertificateVerified: Boolean?,
        maskData: Boolean,
        allowedFields: List<PassFields>,
        sendReminderBeforeExpirationInSeconds: Int?
    ): List<DetailRow> {
        // Keyed by field, so each field holds at most one row; insertion order here does not
        // affect the output order.
        val map = mutableMapOf<PassFields, DetailRow>()
        when {
            // Compared with false, so a null verification result is not treated as unverified and
            // falls through to the expiry checks.
            isCertificateVerified == false -> {
                map[PassFields.CERTIFICATE_STATUS] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateStatus),
                    StringIdResource(R.string.CertificateStatusUnverified),
                    field = PassFields.CERTIFICATE_STATUS,
                    status = PassStatus.UNVERIFIED
                )
            }
            // The when branches are tried top to bottom, so an expired certificate never reaches
            // the almost-expired branch. If no branch matches, no status row exists and the status
            // field is later skipped.
            certificate.isCertificateExpired() -> {
                map[PassFields.CERTIFICATE_STATUS] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateStatus),
                    StringIdResource(R.string.CertificateStatusExpired),
                    field = PassFields.CERTIFICATE_STATUS,
                    status = PassStatus.EXPIRED
                )
            }
            // evaluate() is compared with true, so a null result counts as no match and the next
            // check is tried.
            ExpiringWithinDaysCheck(certificate, sendReminderBeforeExpirationInSeconds).evaluate() == true -> {

                // whole days left until expiration (86400 seconds per day)
                val days = when (val days = (Duration.between(Instant.now(), certificate.expirationTime).seconds / 86400L).toInt()) {
                    in Int.MIN_VALUE..0 -> 0
                    else -> days
                }

                // The day count is passed as a format argument of the warning string, and 0 is
                // shown when less than a full day remains.
                map[PassFields.CERTIFICATE_STATUS] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateStatus),
                    StringIdResource(R.string.GP_ListDGCStateExpirationWarning, days),
                    field = PassFields.CERTIFICATE_STATUS,
                    status = PassStatus.ALMOST_EXPIRED
                )
            }
            ValidForDaysCheck(certificate, sendReminderBeforeExpirationInSeconds).evaluate() == true -> {
                map[PassFields.CERTIFICATE_STATUS] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateStatus),
                    StringIdResource(R.string.GP_ListDGCStateExpiration),
                    field = PassFields.CERTIFICATE_STATUS,
                    status = PassStatus.VALID
                )
            }
        }

        // The first name and a space are added only when a first name exists. For example, "Ana"
        // and "Novak" give "Ana Novak", while a null first name gives just "Novak".
        val fullName = "${certificate.firstName?.plus(" ").orEmpty()}${certificate.lastName}"
        map[PassFields.USER_FULL_NAME] = DetailRow.DataRow(
            StringIdResource(R.string.CertificateLabelFullName),
            StringValueResource(fullName.maskText(maskData)),
            field = PassFields.USER_FULL_NAME
        )
        map[PassFields.USER_FIRST_NAME] = DetailRow.DataRow(
            StringIdResource(R.string.CertificateLabelFirstName),
            StringValueResource(certificate.firstName.maskText(maskData)),
            field = PassFields.USER_FIRST_NAME
        )
        map[PassFields.USER_LAST_NAME] = DetailRow.DataRow(
            StringIdResource(R.string.CertificateLabelLastName),
            StringValueResource(certificate.lastName.maskText(maskData)),
            field = PassFields.USER_LAST_NAME
        )

        val locale = localeManager.currentLocale()
        // Any exception from either branch is logged and turns into null. Examples are
        // LocalDate.of rejecting month 13 or 31 April, or an unusable pattern in format. The
        // birth-date row then ends up blank and is filtered out.
        val dateOfBirth = try {
            certificate.dateOfBirth?.run {
                val birthMonth = month
                val birthDay = day
                if (birthMonth == null || birthDay == null) {
                    // partial date: missing parts default to 1 and the certificate's own pattern is used
                    val date = LocalDate.of(year, birthMonth ?: 1, birthDay ?: 1)
                    // The formatter takes the current locale, so locale-dependent pattern letters
                    // such as month names follow the app language. Example: year 1980, month 5, no
                    // day gives 1980-05-01, printed with the certificate's pattern.
                    DateTimeFormatterBuilder().appendPattern(format).toFormatter(locale).withLocale(locale).format(date)
                } else {
                    // A complete date goes through the shared formatter, so it matches the other
                    // dates on the screen.
                    dateTimeUtils.formatDate(LocalDate.of(year, birthMonth, birthDay))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        map[PassFields.USER_DATE_OF_BIRTH] = DetailRow.DataRow(
            StringIdResource(R.string.CertificateLabelDateOfBirth),
            StringValueResource(dateOfBirth.maskText(maskData)),
            field = PassFields.USER_DATE_OF_BIRTH
        )

        map[PassFields.CERTIFICATE_TARGET_DISSEASE] = DetailRow.DataRow(
            StringIdResource(R.string.CertificateLabelDisease),
            StringValueResource(certificate.targetDisease.maskText(maskData)),
            field = PassFields.CERTIFICATE_TARGET_DISSEASE
        )
        map[PassFields.CERTIFICATE_ID] = DetailRow.DataRow(
            StringIdResource(R.string.CertificateLabelId),
            StringValueResource(certificate.certificateId.maskText(maskData)),
            field = PassFields.CERTIFICATE_ID
        )
        map[PassFields.CERTIFICATE_ISSUER] = DetailRow.DataRow(
            StringIdResource(R.string.CertificateLabelIssuer),
            StringValueResource(certificate.certificateIssuer.maskText(maskData)),
            field = PassFields.CERTIFICATE_ISSUER
        )
        // The type value is a resource id and never passes through maskText, so it stays readable
        // even when masking is on. An Error certificate gets an EmptyStringValueResource instead
        // of a type title.
        map[PassFields.CERTIFICATE_TYPE] = DetailRow.DataRow(
            StringIdResource(R.string.CertificateLabelType),
            when (certificate) {
                is Certificate.Error -> EmptyStringValueResource()
                is Certificate.Test -> when (certificate.isAgTest) {
                    true -> StringIdResource(R.string.CertificateAgTitle)
                    false -> StringIdResource(R.string.CertificatePcrTestTitle)
                }
                is Certificate.Vaccination -> StringIdResource(R.string.CertificateVaccinationTitle)
                is Certificate.Recovery -> StringIdResource(R.string.CertificateRecoveryTitle)
            },
            field = PassFields.CERTIFICATE_TYPE
        )
        // A null expiration time stays null, or becomes an empty string when masked, and the row
        // is then removed by the blank filter.
        map[PassFields.CERTIFICATE_VALID_UNTIL] = DetailRow.DataRow(
            StringIdResource(R.string.GP_CertificateValidUntilLabel),
            StringValueResource(
                certificate.expirationTime?.run {
                    dateTimeUtils.formatInstant(this)
                }.maskText(maskData)
            ),
            field = PassFields.CERTIFICATE_VALID_UNTIL
        )

        // Only rows for the certificate's own subtype are added. An Error certificate adds none,
        // so only the common rows can appear for it.
        when (certificate) {
            is Certificate.Error -> {
            } // do nothing
            is Certificate.Vaccination -> {
                map[PassFields.VACCINE_DOSES] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelVaccinationDoses),
                    StringValueResource(certificate.doses.maskText(maskData)),
                    field = PassFields.VACCINE_DOSES
                )
                map[PassFields.VACCINE_VACCINE] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelVaccinationVaccine),
                    StringValueResource(certificate.vaccine.maskText(maskData)),
                    field = PassFields.VACCINE_VACCINE
                )
                map[PassFields.VACCINE_PRODUCT] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelVaccinationProduct),
                    StringValueResource(certificate.product.maskText(maskData)),
                    field = PassFields.VACCINE_PRODUCT
                )
                map[PassFields.VACCINE_MANUFACTURER] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelVaccinationManufacturer),
                    StringValueResource(certificate.producer.maskText(maskData)),
                    field = PassFields.VACCINE_MANUFACTURER
                )

                // formatDate keeps null as null, so a missing vaccination date gives an empty row
                // that is filtered out.
                map[PassFields.VACCINE_DATE_VACCINATION] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelVaccinationDateOfVaccination),
                    StringValueResource(certificate.dateOfSubmission.formatDate().maskText(maskData)),
                    field = PassFields.VACCINE_DATE_VACCINATION
                )
                map[PassFields.VACCINE_COUNTRY] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelVaccinationCountry),
                    StringValueResource(certificate.country.maskText(maskData)),
                    field = PassFields.VACCINE_COUNTRY
                )
            }
            is Certificate.Recovery -> {
                map[PassFields.RECOVERY_DATE_FIRST_POSITIVITY] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelRecoveryDateOfFirstPositivity),
                    StringValueResource(certificate.dateOfFirstPositiveResult.formatDate().maskText(maskData)),
                    field = PassFields.RECOVERY_DATE_FIRST_POSITIVITY
                )
                map[PassFields.RECOVERY_COUNTRY] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelRecoveryCountry),
                    StringValueResource(certificate.countryOfTest.maskText(maskData)),
                    field = PassFields.RECOVERY_COUNTRY
                )
                map[PassFields.RECOVERY_VALID_FROM] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelRecoveryValidFrom),
                    StringValueResource(certificate.dateOfCreation.formatDate().maskText(maskData)),
                    field = PassFields.RECOVERY_VALID_FROM
                )
                map[PassFields.RECOVERY_VALID_UNTIL] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelRecoveryValidUntil),
                    StringValueResource(certificate.validUntil.formatDate().maskText(maskData)),
                    field = PassFields.RECOVERY_VALID_UNTIL
                )
            }
            is Certificate.Test -> {
                // Prefers the PCR test name and falls back to the antigen test name when the PCR
                // name is null.
                val testName = certificate.pcrTestName ?: certificate.agTestName
                map[PassFields.TEST_TYPE] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelTestType),
                    StringValueResource(certificate.typeOfTest.maskText(maskData)),
                    field = PassFields.TEST_TYPE
                )
                map[PassFields.TEST_NAME] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelTestName),
                    StringValueResource(testName.maskText(maskData)),
                    field = PassFields.TEST_NAME
                )
                map[PassFields.TEST_DATE_SAMPLE_COLLECTION] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelTestSampleCollectionDate),
                    StringValueResource(certificate.dateOfSampleCollection.formatDate().maskText(maskData)),
                    field = PassFields.TEST_DATE_SAMPLE_COLLECTION
                )
                map[PassFields.TEST_RESULT] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelTestResult),
                    StringValueResource(
                        when {
                            // The text is resolved here instead of being passed as a resource id,
                            // because maskText needs the actual characters. Any result that is not
                            // flagged negative is shown as positive.
                            certificate.isNegativeTestResult -> context.getString(R.string.CertificateLabelTestResultNegative).maskText(maskData)
                            else -> context.getString(R.string.CertificateLabelTestResultPositive).maskText(maskData)
                        }
                    ),
                    field = PassFields.TEST_RESULT
                )
                map[PassFields.TEST_FACILITY] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelTestFacility),
                    StringValueResource(certificate.testingCentre.maskText(maskData)),
                    field = PassFields.TEST_FACILITY
                )
                map[PassFields.TEST_COUNTRY] = DetailRow.DataRow(
                    StringIdResource(R.string.CertificateLabelTestCountry),
                    StringValueResource(certificate.country.maskText(maskData)),
                    field = PassFields.TEST_COUNTRY
                )
            }
        }

        // distinct() drops repeated fields. mapNotNull drops fields with no row, for example
        // vaccine fields requested for a test certificate.
        return allowedFields.distinct().mapNotNull {
            map[it]
        }.filter {
            // A DataRow is kept only if its resolved value is non-null and not blank. A masked
            // non-empty value such as "***" passes, while a masked null becomes "" and is removed.
            // Other row kinds are kept as they are.
            when (it) {
                is DetailRow.DataRow -> it.value.resolve(context)?.isNotBlank() ?: false
                else -> true
            }
        }
    }

    /**
     * Null-safe wrapper around the injected formatter, so optional dates can be chained straight
     * into maskText.
     */
    fun LocalDate?.formatDate(): String? =
        this?.let(dateTimeUtils::formatDate)

    // masks by replacing every occurrence of a randomly picked character, once per character of the text
    fun String?.maskText(maskData: Boolean): String? =
        if (maskData) {
            // Masking turns null into an empty string. Without masking, the input is returned
            // unchanged, including null.
            var masked = this.orEmpty()
            // One round per original character; each round replaces every occurrence of a random
            // character that is not a '*' yet, so no character survives. Example: "ab" always
            // ends as "**". The length never changes, so the text's length stays visible.
            repeat(masked.length) {
                // '*' characters that were already in the original text are never chosen and stay
                // as they are.
                val rest = masked.filter { it != '*' }
                // When a chosen character repeats, later rounds find nothing left and do nothing.
                // Example: "aab" may become "**b", then "***", and the third round finds no
                // characters left to replace.
                if (rest.isNotEmpty()) masked = masked.replace(rest.random(), '*')
            }
            masked
        } else this
}
