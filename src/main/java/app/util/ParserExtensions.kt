/*
 * Each function passes its receiver to the ExtensionsKt2 static of the same name and returns that
 * result unchanged, so callers can use them as extension calls. The last three convert java.time
 * values into their ThreeTen backport types.
 */
package app.util

import ehn.techiop.hcert.kotlin.data.GreenCertificate
import sk.it.cert_core.entities.DateOfBirthParser

// Extension forms of the ExtensionsKt2 statics, under the names that the certificate parser imports.

fun GreenCertificate.getFirstName(): String? = ExtensionsKt2.getFirstName(this)

fun GreenCertificate.getLastName(): String = ExtensionsKt2.getLastName(this)

fun String.parseDateOfBirth(): DateOfBirthParser.DateOfBirth? = ExtensionsKt2.parseDateOfBirth(this)

fun java.time.Instant.instantToThreeTen(): org.threeten.bp.Instant = ExtensionsKt2.instantToThreeTen(this)

fun java.time.LocalDate.localDateToThreeTen(): org.threeten.bp.LocalDate = ExtensionsKt2.localDateToThreeTen(this)

fun java.time.Instant.instantToThreeTenLocalDate(): org.threeten.bp.LocalDate = ExtensionsKt2.instantToThreeTenLocalDate(this)
