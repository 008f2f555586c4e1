/*
 * Builds a RuleValidatorImpl from an AppConfig that supplies only the rules JSON and the value
 * sets, with a locale manager pinned to Slovak. It then evaluates certificates decoded from
 * generated codes. A failing evaluation returns false, and lastDescription holds the failing
 * rule's text in Slovak when the rule has it, otherwise in English.
 */
package app.rules

import app.config.remote.AppConfig
import app.config.remote.EnvironmentProvider
import app.launcher.QrCodes
import app.launcher.QrCodes.decode
import app.locale.LocaleManager
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sk.it.cert_core.features.cert_parser.data.Certificate

/**
 * Business rules of the config evaluated through RuleValidatorImpl and the CertLogic stand-in: a
 * failing rule fails with its text in the current language, or in English where it has none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RuleEvaluationTest {

    // Vaccination rule: at least 2 doses; applies only to vaccinations ("if" there is no "v", true).
    private val doses = """{"Identifier":"VR-SK-0001","Description":[{"lang":"en","desc":"At least two doses"},
        {"lang":"sk","desc":"Aspoň dve dávky"}],
        "Logic":{"if":[{"var":"payload.v.0"},{">=":[{"var":"payload.v.0.dn"},2]},true]}}"""
    // Vaccination rule that this test's vaccination fails: its product must be in the value set.
    private val product = """{"Identifier":"VR-SK-0002","Description":[{"lang":"en","desc":"Vaccine not accepted"}],
        "Logic":{"if":[{"var":"payload.v.0"},{"in":[{"var":"payload.v.0.mp"},{"var":"external.valueSets.accepted"}]},true]}}"""

    /**
     * AppConfig takes 23 suppliers in order: the 21st gives the rules and the 23rd the value sets.
     * Every other supplier throws 'unused', so a read of any other part fails the test at once.
     */
    private fun validator(rules: String, valueSets: String = """{"accepted":["EU/1/20/1528"]}"""): RuleValidatorImpl {
        val config = AppConfig(
            { error("unused") }, { error("unused") }, { error("unused") }, { error("unused") }, { error("unused") },
            { error("unused") }, { error("unused") }, { error("unused") }, { error("unused") }, { error("unused") },
            { error("unused") }, { error("unused") }, { error("unused") }, { error("unused") }, { error("unused") },
            { error("unused") }, { error("unused") }, { error("unused") }, { error("unused") }, { error("unused") },
            { rules }, { error("unused") }, { valueSets }
        )
        val environment = object : EnvironmentProvider {
            override fun getAppConfig() = config
        }
        // A dynamic proxy implements LocaleManager without a class: currentLocale returns Slovak
        // and other calls return null.
        val locale = Proxy.newProxyInstance(LocaleManager::class.java.classLoader, arrayOf(LocaleManager::class.java)) { _, method, _ ->
            if (method.name == "currentLocale") Locale("sk") else null
        } as LocaleManager
        return RuleValidatorImpl(locale, environment)
    }

    private fun certificate(kind: String): Certificate = QrCodes.parser().decode(QrCodes.dcc(kind)).single()

    @Test
    fun failingRuleFailsWithItsTextInTheCurrentLanguage() {
        // Empty value sets are enough here because only the dose rule is loaded.
        val validator = validator("[$doses]", valueSets = "{}")
        val single = certificate("vaccination").let { it as Certificate.Vaccination }
        // Rewrites the raw JSON so dn goes from 2 to 1; then '>=' of 1 and 2 is false and the dose
        // rule fails. The replace needs the exact text "dn":2 with no spaces, or the copy keeps
        // two doses.
        val oneDose = single.copy(jsonCertificate = single.jsonCertificate!!.replace("\"dn\":2", "\"dn\":1"))
        assertFalse(validator.evaluate(oneDose).value)
        assertEquals("Aspoň dve dávky", validator.lastDescription)

        // With an empty accepted list, the two-dose certificate passes the dose rule but fails the
        // product rule, whose only description is English.
        val notAccepted = validator("[$doses,$product]", valueSets = """{"accepted":[]}""")
        assertFalse(notAccepted.evaluate(single).value)
        assertEquals("Vaccine not accepted", notAccepted.lastDescription)
    }
}
