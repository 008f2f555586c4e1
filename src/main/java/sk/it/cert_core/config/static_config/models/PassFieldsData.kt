/*
 * Serializable config model holding five named, ordered lists of PassFields values. Each list is
 * only a declared field choice and order, and the same field can sit in more than one list.
 */
package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable
import sk.it.cert_core.features.cert_parser.data.PassFields

/**
 * Every property has a default, so input decoded with kotlinx.serialization can omit any key and
 * get the list below. A key that is present replaces that whole list rather than merging with it.
 * Both overpass defaults hold the same six fields in the same order.
 */
@Serializable
data class PassFieldsData(
    val greenPassDetails: List<PassFields> = listOf(
        PassFields.USER_FIRST_NAME,
        PassFields.USER_LAST_NAME,
        PassFields.USER_DATE_OF_BIRTH,
        PassFields.CERTIFICATE_VALID_UNTIL,
        PassFields.CERTIFICATE_TARGET_DISSEASE,
        PassFields.RECOVERY_DATE_FIRST_POSITIVITY,
        PassFields.RECOVERY_COUNTRY,
        PassFields.RECOVERY_VALID_FROM,
        PassFields.RECOVERY_VALID_UNTIL,
        PassFields.TEST_TYPE,
        PassFields.TEST_NAME,
        PassFields.TEST_DATE_SAMPLE_COLLECTION,
        PassFields.TEST_RESULT,
        PassFields.TEST_FACILITY,
        PassFields.TEST_COUNTRY,
        PassFields.VACCINE_DOSES,
        PassFields.VACCINE_VACCINE,
        PassFields.VACCINE_PRODUCT,
        PassFields.VACCINE_MANUFACTURER,
        PassFields.VACCINE_DATE_VACCINATION,
        PassFields.VACCINE_COUNTRY,
    ),
    val greenPassImport: List<PassFields> = listOf(
        PassFields.CERTIFICATE_ISSUER,
        PassFields.CERTIFICATE_ID,
    ),
    val greenPassDashboard: List<PassFields> = listOf(
        PassFields.CERTIFICATE_STATUS,
        PassFields.USER_FULL_NAME,
        PassFields.TEST_RESULT,
        PassFields.RECOVERY_VALID_FROM,
        PassFields.RECOVERY_VALID_UNTIL,
        PassFields.VACCINE_DATE_VACCINATION,
        PassFields.VACCINE_DOSES,
    ),
    val overpassVerification: List<PassFields> = listOf(
        PassFields.USER_FIRST_NAME,
        PassFields.USER_LAST_NAME,
        PassFields.USER_DATE_OF_BIRTH,
        PassFields.CERTIFICATE_TYPE,
        PassFields.CERTIFICATE_ISSUER,
        PassFields.CERTIFICATE_ID,
    ),
    val overpassSpecialVerification: List<PassFields> = listOf(
        PassFields.USER_FIRST_NAME,
        PassFields.USER_LAST_NAME,
        PassFields.USER_DATE_OF_BIRTH,
        PassFields.CERTIFICATE_TYPE,
        PassFields.CERTIFICATE_ISSUER,
        PassFields.CERTIFICATE_ID,
    ),
)
