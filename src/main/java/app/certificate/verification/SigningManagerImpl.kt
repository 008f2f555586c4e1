/*
 * Decides whether certificate verification can proceed and builds the hcert verification Chain,
 * choosing a content-only verifier or a trust-list signature verifier from the remote config's
 * useTrustList flag. The trust list is fetched through VerifyApi and stored in AppPreferences
 * together with a lastChecked timestamp, which isReady and isUpToDate then read.
 * scheduleTrustListUpdate keeps a periodic ConfigurationWorker enqueued, or cancels it, under one
 * unique name, matching the same flag.
 */
package app.certificate.verification

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.callbacks.Providers
import app.config.remote.EnvironmentProvider
import app.settings.AppPreferences
import app.verify.api.VerifyApi
import ehn.techiop.hcert.kotlin.chain.Chain
import ehn.techiop.hcert.kotlin.chain.impl.DefaultBase45Service
import ehn.techiop.hcert.kotlin.chain.impl.DefaultCborService
import ehn.techiop.hcert.kotlin.chain.impl.DefaultCompressorService
import ehn.techiop.hcert.kotlin.chain.impl.DefaultContextIdentifierService
import ehn.techiop.hcert.kotlin.chain.impl.DefaultCwtService
import ehn.techiop.hcert.kotlin.chain.impl.DefaultHigherOrderValidationService
import ehn.techiop.hcert.kotlin.chain.impl.DefaultSchemaValidationService
import ehn.techiop.hcert.kotlin.log.globalLogLevel
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import sk.it.cert_core.BuildConfig
import sk.it.cert_core.entities.signing.worker.ConfigurationWorker
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SigningManagerImpl(
    private val applicationContext: Context,
    private val configProvider: EnvironmentProvider,
    val persistentAppPreferences: AppPreferences,
    val verifyApi: VerifyApi
) : SigningManager {

    /**
     * Ready when the trust list is disabled or any list has been stored; unlike isUpToDate, the
     * list's age is not checked here.
     */
    override suspend fun isReady() =
        configProvider.getAppConfig().trustListConfig().useTrustList.not() ||
                persistentAppPreferences.trustList2 != null

    override fun scheduleTrustListUpdate() {
        if (configProvider.getAppConfig().trustListConfig().useTrustList) {
            Timber.treeCount()
            Providers.instance?.setSubtitleProvider { "Starting worker" }

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Repeats every 6 hours, with the first run also delayed 6 hours, and runs only on a
            // connected network; the unique work name doubles as its tag.
            val workRequest =
                PeriodicWorkRequestBuilder<ConfigurationWorker>(6, TimeUnit.HOURS)
                    .addTag(ConfigurationWorker.buildUpdateKey(applicationContext))
                    .setConstraints(constraints)
                    .setInitialDelay(6, TimeUnit.HOURS)
                    .build()

            // KEEP leaves already-enqueued work with this name untouched, so calling this
            // repeatedly does not restart the 6-hour schedule.
            WorkManager.getInstance(applicationContext)
                .enqueueUniquePeriodicWork(
                    ConfigurationWorker.buildUpdateKey(applicationContext),
                    ExistingPeriodicWorkPolicy.KEEP,
                    workRequest
                )
        } else {
            // Turning the trust list off cancels any periodic update scheduled earlier under the
            // same key.
            WorkManager.getInstance(applicationContext)
                .cancelUniqueWork(ConfigurationWorker.buildUpdateKey(applicationContext))
        }
    }

    /**
     * With the trust list on, a list must be stored and less than trustListValidityHours must have
     * passed since lastChecked; e.g. validity 24 and a check 25 hours ago gives false.
     */
    override suspend fun isUpToDate() =
        configProvider.getAppConfig().trustListConfig().useTrustList.not() ||
                (persistentAppPreferences.trustList2 != null && System.currentTimeMillis() - persistentAppPreferences.lastChecked < TimeUnit.HOURS.toMillis(
                    configProvider.getAppConfig().trustListConfig().trustListValidityHours.toLong()
                ))

    override suspend fun createChain(): Chain {
        // Verbose Napier logging is switched on only for the prerelease build type, compared
        // case-insensitively.
        if (BuildConfig.BUILD_TYPE.equals("prerelease", true)) {
            Napier.base(DebugAntilog())
            globalLogLevel = LogLevel.VERBOSE
        }

        // Both chains are identical except for the signature step: content-only checks without a
        // trust list, otherwise signatures are checked against the stored list.
        return (if (configProvider.getAppConfig().trustListConfig().useTrustList.not())
            Chain(
                DefaultHigherOrderValidationService(),
                DefaultSchemaValidationService(true),
                DefaultCborService(),
                DefaultCwtService(),
                ContentOnlyVerifier(),
                DefaultCompressorService(),
                DefaultBase45Service(),
                DefaultContextIdentifierService()
            )
        else {
            Timber.treeCount()
            Providers.instance?.setSubtitleProvider { "Creating chain for verification with trustList." }
            Chain(
                DefaultHigherOrderValidationService(),
                DefaultSchemaValidationService(true),
                DefaultCborService(),
                DefaultCwtService(),
                TrustListSignatureVerifier(this),
                DefaultCompressorService(),
                DefaultBase45Service(),
                DefaultContextIdentifierService())
        })
    }

    override suspend fun updateTrustList() {
        if (configProvider.getAppConfig().trustListConfig().useTrustList.not()) {
            // The stored list is cleared, but lastChecked is still stamped.
            persistentAppPreferences.trustList2 = null
            persistentAppPreferences.lastChecked = System.currentTimeMillis()
            return
        }

        // On failure the previous list and timestamp stay as they were, so isUpToDate turns false
        // once the validity window passes; the exception is reported through Providers, not
        // rethrown.
        try {
            val trustList = verifyApi.getTrustList()
            persistentAppPreferences.trustList2 = trustList
            persistentAppPreferences.lastChecked = System.currentTimeMillis()
        } catch (ex: Exception) {
            Timber.treeCount()
            Providers.instance?.setTitleProvider { "Failed to update trustList" }
            Timber.treeCount()
            Providers.instance?.setFailureProvider { ex }
        }
    }

    companion object {

        // drops a leading CBOR tag 61 (0xd8 0x3d) in front of the COSE_Sign1 tag
        fun stripHeader(manager: SigningManagerImpl,input: ByteArray): ByteArray {
            var source = input
            if (source.size < 3) {
                return source
            }
            // Only strips when tag 61 is followed by 0xd2; drop(2) removes the two tag bytes and
            // keeps the rest, e.g. d8 3d d2 84 becomes d2 84. Inputs shorter than 3 bytes are
            // returned unchanged.
            if (source[0] == 0xd8.toByte() && source[1] == 0x3d.toByte() && source[2] == 0xd2.toByte()) {
                source = source.drop(2).toByteArray()
            }
            return source
        }
    }

    /**
     * Removes any existing PEM markers and surrounding whitespace before adding them back, so both
     * bare base64 and already-wrapped input end up with exactly one header and footer.
     */
    fun wrapCertificate(content: String): String {
        return "-----BEGIN CERTIFICATE-----\n" +
                content.replace("-----BEGIN CERTIFICATE-----", "")
                    .replace("-----END CERTIFICATE-----", "")
                    .trim() +
                "\n" +
                "-----END CERTIFICATE-----"
    }
}
