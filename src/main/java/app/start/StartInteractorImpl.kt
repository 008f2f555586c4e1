package app.start

import app.biometric.BiometricAuthenticator
import app.cache.item.AppHelper
import app.callbacks.Providers as CrashlyticsProvider
import app.certificate.verification.SigningManager
import app.config.remote.EnvironmentProvider
import app.event.AnalyticsTracker
import app.locale.LocaleManager
import app.remoteconfig.RemoteConfigSource
import app.settings.AppPreferences
import app.util.runSafely
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import sk.it.cert_core.BuildConfig
import timber.log.Timber

class StartInteractorImpl(
	private val remoteConfigManager: RemoteConfigSource,
	private val configProvider: EnvironmentProvider,
	private val firebaseMessaging : FirebaseMessaging,
	private val appHelper: AppHelper,
	private val eventTracker: AnalyticsTracker,
	private val localeManager : LocaleManager,
	private val biometricInteractor : BiometricAuthenticator,
	private val signingKeyManager: SigningManager,
	private val persistentAppPreferences : AppPreferences
) : StartInteractor {
	
	/**
	 * The trust-list update is scheduled on both the early return and the normal end, so every
	 * path leaves the background refresh set up (or cancelled) as the config says.
	 */
	override suspend fun initApp() {
		remoteConfigManager.updateConfig()
		// Without a fetched or cached remote config, nothing after this point runs.
		if (!remoteConfigManager.hasFetched()) {
			// app cannot be started without provided config from remote either from cache, or fetch before
			signingKeyManager.scheduleTrustListUpdate()
			return
		}
		
		signingKeyManager.updateTrustList()
		
		// on prerelease builds the FCM token is logged and handed to the app helper
		runSafely({
			// On every other build type the block exits at once, so no token is requested.
			if (!BuildConfig.BUILD_TYPE.equals("prerelease", ignoreCase = true)) {
				return@runSafely
			}
			val firebaseToken = firebaseMessaging.token.await()
			Timber.treeCount()
			CrashlyticsProvider.instance?.setSubtitleProvider {
				"Current FCM token: $firebaseToken"
			}
			appHelper.sendFcmToken(firebaseToken)
		}, null)


		// Translations from the remote config are applied only after the first run.
		if (!persistentAppPreferences.isFirstRun) {
			configProvider.getAppConfig().localizations().localizations.forEach { languageModel ->
				localeManager.applyTranslations(languageModel)
			}
		}
		eventTracker.setTrackingEnabled(configProvider.getAppConfig().analyticsConfig().isEnabled)
		if (biometricInteractor.isEnabled()){
			biometricInteractor.isAvailable()
		}


		signingKeyManager.scheduleTrustListUpdate()
	}
}
