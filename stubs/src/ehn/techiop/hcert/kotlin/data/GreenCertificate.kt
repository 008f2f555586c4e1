// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): the EU Digital COVID Certificate payload,
// with the JSON names of the DCC schema (ver, nam, dob, v, r, t), so that its JSON is what
// business rules read as "payload".
package ehn.techiop.hcert.kotlin.data

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GreenCertificate(
    @SerialName("ver") val schemaVersion: String,
    @SerialName("nam") val subject: Person,
    @SerialName("dob") val dateOfBirthString: String? = null,
    @SerialName("v") val vaccinations: List<Vaccination>? = null,
    @SerialName("r") val recoveryStatements: List<RecoveryStatement>? = null,
    @SerialName("t") val tests: List<Test>? = null
)

@Serializable
data class Person(
    @SerialName("fn") val familyName: String? = null,
    @SerialName("fnt") val familyNameTransliterated: String,
    @SerialName("gn") val givenName: String? = null,
    @SerialName("gnt") val givenNameTransliterated: String? = null
)

@Serializable
data class Vaccination(
    @SerialName("tg") val target: String,
    @SerialName("vp") val vaccine: String,
    @SerialName("mp") val medicinalProduct: String,
    @SerialName("ma") val authorizationHolder: String,
    @SerialName("dn") val doseNumber: Int,
    @SerialName("sd") val doseTotalNumber: Int,
    @SerialName("dt") val date: LocalDate,
    @SerialName("co") val country: String,
    @SerialName("is") val certificateIssuer: String,
    @SerialName("ci") val certificateIdentifier: String
)

@Serializable
data class RecoveryStatement(
    @SerialName("tg") val target: String,
    @SerialName("fr") val dateOfFirstPositiveTestResult: LocalDate,
    @SerialName("co") val country: String,
    @SerialName("is") val certificateIssuer: String,
    @SerialName("df") val certificateValidFrom: LocalDate,
    @SerialName("du") val certificateValidUntil: LocalDate,
    @SerialName("ci") val certificateIdentifier: String
)

@Serializable
data class Test(
    @SerialName("tg") val target: String,
    @SerialName("tt") val type: String,
    @SerialName("nm") val nameNaa: String? = null,
    @SerialName("ma") val nameRat: String? = null,
    @SerialName("sc") val dateTimeSample: Instant,
    @SerialName("tr") val resultPositive: String,
    @SerialName("tc") val testFacility: String? = null,
    @SerialName("co") val country: String,
    @SerialName("is") val certificateIssuer: String,
    @SerialName("ci") val certificateIdentifier: String
)
