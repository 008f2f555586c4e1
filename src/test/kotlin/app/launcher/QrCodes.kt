/*
 * Builds QR payloads and images for the runs. dcc puts a fixed holder's JSON into a CWT, signs it
 * as COSE_Sign1 with the stub certificate's kid in the protected header, deflates it and
 * Base45-encodes it behind "HC1:". parser wires the app's CertificateParserImpl to hand-made
 * config, API and preferences that hold one trust-list entry for that same certificate, so decode
 * reads what dcc made with no network or stored state. image renders any text as a PNG QR code.
 */
package app.launcher

import COSE.AlgorithmID
import app.cert.parser.CertificateParserImpl
import app.certificate.verification.SigningManagerImpl
import app.config.remote.AppConfig
import app.config.remote.EnvironmentProvider
import app.settings.AppPreferences
import app.verify.api.VerifyApi
import com.jakewharton.threetenabp.AndroidThreeTen
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import sk.it.cert_core.api.server.models.SkitTrustList
import sk.it.cert_core.api.server.models.TrustListItems
import sk.it.cert_core.config.static_config.models.TrustListConfig
import sk.it.cert_core.features.cert_parser.data.Certificate
import COSE.Attribute
import COSE.HeaderKeys
import COSE.OneKey
import COSE.Sign1Message
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.upokecenter.cbor.CBORObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.time.LocalDate
import java.util.Base64
import java.util.zip.Deflater
import javax.imageio.ImageIO

/**
 * QR codes for the runs: EU DCC payloads (HC1: Base45(zlib(COSE_Sign1(CWT)))) signed with the stub
 * server's document-signer key (or a key outside the trust list), and PNG images of any QR text.
 */
object QrCodes {
    /**
     * Walks up from the working directory, parent by parent, to the first one holding
     * stubs/server/data, so a run from the project root or from a module finds it; with none,
     * first throws NoSuchElementException.
     */
    private val data: File by lazy {
        generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/server/data") }.first { it.isDirectory }
    }
    val dsc: X509Certificate by lazy {
        CertificateFactory.getInstance("X.509").generateCertificate(File(data, "trustlist/dsc-sk-1.pem").inputStream()) as X509Certificate
    }
    /**
     * The regex cuts out the PEM armor lines and the MIME decoder skips the line breaks, leaving
     * the PKCS#8 bytes of an EC key.
     */
    val stubKey: PrivateKey by lazy {
        KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(
            File(data, "dsc-key.pem").readText().replace(Regex("-----[A-Z ]+-----"), ""))))
    }
    /**
     * A new P-256 key on each run, absent from the trust list; only its private half is used.
     */
    val otherKey: PrivateKey by lazy {
        KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair().private
    }

    /**
     * The health certificate of the given kind ("vaccination", "test", "recovery"); a recovery that
     * is "expired" ended yesterday; "expiredSigning" makes the CWT expire an hour ago; a vaccination
     * has the given number of doses (of 2).
     */
    fun dcc(kind: String, expired: Boolean = false, expiredSigning: Boolean = false, key: PrivateKey = stubKey, doses: Int = 2): String {
        // Dates count from today, so a code reads alike whenever it is made: vaccination 30 days
        // back, test sampled yesterday at 08:00Z, recovery valid until 120 days ahead or, when
        // expired, until yesterday.
        val today = LocalDate.now()
        val entry = when (kind) {
            "vaccination" -> """"v":[{"tg":"840539006","vp":"1119349007","mp":"EU/1/20/1528","ma":"ORG-100030215",
                "dn":$doses,"sd":2,"dt":"${today.minusDays(30)}","co":"SK","is":"Stub issuer","ci":"URN:UVCI:01:SK:STUBV1"}]"""
            "test" -> """"t":[{"tg":"840539006","tt":"LP6464-4","nm":"PCR test","sc":"${today.minusDays(1)}T08:00:00Z",
                "tr":"260415000","tc":"Stub test centre","co":"SK","is":"Stub issuer","ci":"URN:UVCI:01:SK:STUBT1"}]"""
            "recovery" -> """"r":[{"tg":"840539006","fr":"${today.minusDays(60)}","co":"SK","is":"Stub issuer",
                "df":"${today.minusDays(49)}","du":"${if (expired) today.minusDays(1) else today.plusDays(120)}","ci":"URN:UVCI:01:SK:STUBR1"}]"""
            else -> error("kind: vaccination, test or recovery")
        }
        val dcc = CBORObject.FromJSONString(
            """{"ver":"1.3.0","nam":{"fn":"Novak","fnt":"NOVAK","gn":"Jan","gnt":"JAN"},"dob":"1980-01-01",$entry}"""
        )
        val now = System.currentTimeMillis() / 1000
        // Key 4 is the expiry: an hour ago with expiredSigning, else 30 days (2,592,000 s) ahead;
        // key 6 sits two hours back; the DCC goes under key 1 of the map at -260.
        val cwt = CBORObject.NewMap().Add(1, "SK").Add(6, now - 7200)
            .Add(4, if (expiredSigning) now - 3600 else now + 86400 * 30)
            .Add(-260, CBORObject.NewMap().Add(1, dcc))
        // The first 8 bytes of the certificate's SHA-256; parser computes the same bytes, so its
        // trust-list entry matches this header's kid.
        val kid = MessageDigest.getInstance("SHA-256").digest(dsc.encoded).copyOf(8)
        // Algorithm and kid sit in the protected header, so the signature covers them; the kid
        // names the stub certificate even when otherKey signs.
        val cose = Sign1Message().apply {
            addAttribute(HeaderKeys.Algorithm, AlgorithmID.ECDSA_256.AsCBOR(), Attribute.PROTECTED)
            addAttribute(HeaderKeys.KID, CBORObject.FromObject(kid), Attribute.PROTECTED)
            SetContent(cwt.EncodeToBytes())
            sign(OneKey(dsc.publicKey, key))
        }.EncodeToBytes()
        val deflater = Deflater().apply { setInput(cose); finish() }
        val compressed = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        // deflate returns how many bytes it wrote into the 1024-byte buffer; the loop drains it
        // until the zlib stream is finished.
        while (!deflater.finished()) compressed.write(buffer, 0, deflater.deflate(buffer))
        return "HC1:" + base45(compressed.toByteArray())
    }

    /**
     * The app's parser (CertificateParserImpl through SigningManagerImpl's chain) with the trust
     * list on and holding the stub server's signing certificate, as the start-up gate stores it.
     */
    fun parser(): CertificateParserImpl {
        // The ThreeTen backport has to load its time-zone data from the Application before the
        // parser handles dates.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        val kid = MessageDigest.getInstance("SHA-256").digest(dsc.encoded).copyOf(8)
        // One entry, keyed by the Base64 of the same 8-byte kid and carrying the certificate's DER
        // as rawdata; thumbprint and signature are empty.
        val trustList = SkitTrustList(
            items = listOf(TrustListItems(kid = Base64.getEncoder().encodeToString(kid), timeStamp = null, country = "SK",
                thumbprint = "", rawdata = Base64.getEncoder().encodeToString(dsc.encoded), signature = "")),
            _status = "OK", _error = null, _meta = null
        )
        // Only two suppliers give values, the trust-list settings and the portal URL; any other
        // throws "unused" the moment the parser asks for it.
        val config = AppConfig(
            { error("unused") }, { error("unused") }, { error("unused") }, { error("unused") }, { error("unused") },
            { error("unused") }, { error("unused") }, { error("unused") }, { TrustListConfig(true, 24) }, { error("unused") },
            { error("unused") }, { error("unused") }, { error("unused") }, { error("unused") }, { error("unused") },
            { error("unused") }, { "https://portal.example/verify/" }, { error("unused") }, { error("unused") }, { error("unused") },
            { error("unused") }, { error("unused") }, { error("unused") }
        )
        val environment = object : EnvironmentProvider {
            override fun getAppConfig() = config
        }
        val verifyApi = object : VerifyApi {
            override suspend fun isCertificateValid(certId: String, identifier: String) = error("no network here")
            override suspend fun getTrustList() = trustList
        }
        // Preferences answer by return type: any SkitTrustList getter returns the list above, a
        // primitive long getter the current time, everything else null.
        val preferences = Proxy.newProxyInstance(AppPreferences::class.java.classLoader, arrayOf(AppPreferences::class.java)) { _, method, _ ->
            when (method.returnType) {
                SkitTrustList::class.java -> trustList
                java.lang.Long.TYPE -> System.currentTimeMillis()
                else -> null
            }
        } as AppPreferences
        return CertificateParserImpl(SigningManagerImpl(RuntimeEnvironment.getApplication(), environment, preferences, verifyApi), environment)
    }

    /** The certificates that the parser reads from the payload. */
    fun CertificateParserImpl.decode(payload: String): List<Certificate> = runBlocking { parseCertificate(payload).certificates }

    /** A PNG of the QR code of the text. */
    fun image(text: String, file: File = File.createTempFile("qrcode", ".png")): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, mapOf(EncodeHintType.MARGIN to 4))
        // The image takes the matrix's own size, so each matrix cell becomes one pixel, black when
        // set and white otherwise.
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            image.setRGB(x, y, if (matrix.get(x, y)) 0x000000 else 0xFFFFFF)
        }
        ImageIO.write(image, "png", file)
        return file
    }

    /**
     * Each 2-byte pair becomes a big-endian number written as three base-45 digits, lowest first,
     * and an odd last byte becomes two; e.g. 0x41 0x42 give 16706 = 11 + 11·45 + 8·2025, i.e.
     * "BB8", and a lone 0xFF gives 255, i.e. "U5".
     */
    private fun base45(bytes: ByteArray): String {
        val alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:"
        val text = StringBuilder()
        for (chunk in bytes.toList().chunked(2)) {
            var value = chunk.fold(0) { acc, b -> acc * 256 + (b.toInt() and 0xFF) }
            repeat(if (chunk.size == 2) 3 else 2) {
                text.append(alphabet[value % 45])
                value /= 45
            }
        }
        return text.toString()
    }
}
