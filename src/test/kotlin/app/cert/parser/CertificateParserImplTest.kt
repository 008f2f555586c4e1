package app.cert.parser

import app.launcher.QrCodes
import COSE.AlgorithmID
import COSE.Attribute
import COSE.HeaderKeys
import COSE.OneKey
import COSE.Sign1Message
import app.certificate.verification.SigningManager
import app.certificate.verification.SigningManagerImpl
import app.certificate.verification.TrustListSignatureVerifier
import app.config.remote.AppConfig
import app.config.remote.EnvironmentProvider
import app.settings.AppPreferences
import app.verify.api.VerifyApi
import com.jakewharton.threetenabp.AndroidThreeTen
import com.upokecenter.cbor.CBORObject
import ehn.techiop.hcert.kotlin.chain.Chain
import ehn.techiop.hcert.kotlin.chain.impl.DefaultBase45Service
import ehn.techiop.hcert.kotlin.chain.impl.DefaultCborService
import ehn.techiop.hcert.kotlin.chain.impl.DefaultCompressorService
import ehn.techiop.hcert.kotlin.chain.impl.DefaultContextIdentifierService
import ehn.techiop.hcert.kotlin.chain.impl.DefaultCwtService
import ehn.techiop.hcert.kotlin.chain.impl.DefaultHigherOrderValidationService
import ehn.techiop.hcert.kotlin.chain.impl.DefaultSchemaValidationService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sk.it.cert_core.api.server.models.SkitTrustList
import sk.it.cert_core.api.server.models.TrustListItems
import sk.it.cert_core.features.cert_parser.data.Certificate
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Proxy
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.zip.Deflater

/**
 * A DCC QR payload (HC1: Base45(zlib(COSE_Sign1(CWT)))) signed with the stub server's document-signer
 * key decodes through CertificateParserImpl with the chain SigningManagerImpl.createChain builds when
 * the trust list is on; the same payload signed with another key is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CertificateParserImplTest {

    private val data = generateSequence(File("").absoluteFile) { it.parentFile }
        .map { File(it, "stubs/server/data") }.first { it.isDirectory }
    private val dsc = CertificateFactory.getInstance("X.509")
        .generateCertificate(File(data, "trustlist/dsc-sk-1.pem").inputStream()) as X509Certificate
    private val dscKey: PrivateKey = KeyFactory.getInstance("EC").generatePrivate(
        PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(
            File(data, "dsc-key.pem").readText().replace(Regex("-----[A-Z ]+-----"), "")))
    )
    private val kid = MessageDigest.getInstance("SHA-256").digest(dsc.encoded).copyOf(8)

    @Test
    fun decodesPayloadSignedByTrustedKeyAndRefusesOtherKey() = runBlocking {
        // time-zone data, as the application loads it at start
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        val trustList = SkitTrustList(
            items = listOf(
                TrustListItems(
                    kid = Base64.getEncoder().encodeToString(kid),
                    timeStamp = null,
                    country = "SK",
                    thumbprint = "",
                    rawdata = Base64.getEncoder().encodeToString(dsc.encoded),
                    signature = ""
                )
            ),
            _status = "OK",
            _error = null,
            _meta = null
        )
        val environment = object : EnvironmentProvider {
            override fun getAppConfig(): AppConfig = error("not read while decoding")
        }
        val verifyApi = object : VerifyApi {
            override suspend fun isCertificateValid(certId: String, identifier: String) = error("no network here")
            override suspend fun getTrustList() = trustList
        }
        // the stored trust list: every preference getter that yields a trust list returns it
        val preferences = Proxy.newProxyInstance(AppPreferences::class.java.classLoader, arrayOf(AppPreferences::class.java)) { _, method, _ ->
            if (method.returnType == SkitTrustList::class.java) trustList else null
        } as AppPreferences
        val signingManager = SigningManagerImpl(RuntimeEnvironment.getApplication(), environment, preferences, verifyApi)
        // built in the order of SigningManagerImpl.createChain with the trust list enabled
        val chainSource = object : SigningManager by signingManager {
            override suspend fun createChain() = Chain(
                DefaultHigherOrderValidationService(),
                DefaultSchemaValidationService(true),
                DefaultCborService(),
                DefaultCwtService(),
                TrustListSignatureVerifier(signingManager),
                DefaultCompressorService(),
                DefaultBase45Service(),
                DefaultContextIdentifierService()
            )
        }
        val parser = CertificateParserImpl(chainSource, environment)

        val accepted = parser.parseCertificate(QrCodes.dcc("vaccination", key = dscKey)).certificates.single()
        assertTrue(accepted is Certificate.Vaccination)
        accepted as Certificate.Vaccination
        assertEquals("jan", accepted.firstName?.lowercase())
        assertEquals("novak", accepted.lastName.lowercase())
        assertEquals("2/2", accepted.doses)
        assertEquals("URN:UVCI:01:SK:STUBV1", accepted.certificateId)

        val otherKey = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair().private
        val refused = parser.parseCertificate(QrCodes.dcc("vaccination", key = otherKey)).certificates.single()
        assertTrue(refused is Certificate.Error)
    }
}
