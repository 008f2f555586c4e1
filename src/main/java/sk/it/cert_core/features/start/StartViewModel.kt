/*
 * Runs app start-up and reports its outcome as a single StartState event. On creation it registers
 * a single-use stream for StartState, then initializes the app in a coroutine and runs the error
 * check. Any exception ends in Started. findStream routes events to a stream by type, and an event
 * with no matching stream is logged and dropped.
 */
package sk.it.cert_core.features.start

import androidx.lifecycle.MutableLiveData
import ui.base.SingleLiveEvent
import ui.base.UiState
import app.viewmodel.BaseViewModel
import app.config.remote.EnvironmentProvider
import app.certificate.pass.ErrorChecker
import app.settings.AppPreferences
import app.start.StartInteractor
import app.start.StartState
import common.base.extensions.base.coroutines.core.launchInScope
import common.base.extensions.base.coroutines.core.runTimed
import concurrency.dispatch.runOnDispatcher
import kotlinx.coroutines.isActive
import sk.it.cert_core.entities.AppError

class StartViewModel(
	private val appErrorInteractor: ErrorChecker,
	private val configProvider: EnvironmentProvider,
	private val startInteractor: StartInteractor,
	private val persistentAppPreferences: AppPreferences
) : BaseViewModel<Unit>(Unit) {

	init {
		// Must run before the coroutine is launched, so emitStartEvent can find a stream for
		// StartState once a result arrives.
		registerStartEvent()

		launchInScope {
			try {
				runTimed(configProvider.getAppConfig().generalConfig().updateKeysMinimumScreenTimeSeconds) {
					startInteractor.initApp()
				}

				// The ignored-error list from preferences is passed to the check; only an
				// ErrorNotFound result maps to Idle, and any other result maps to Started.
				val errorCheckResult = appErrorInteractor.check(persistentAppPreferences.ignoredAppErrors2.ignoredErrors)
				if (errorCheckResult is AppError.ErrorNotFound) emitStartEvent(StartState.Idle)
				else emitStartEvent(StartState.Started)
			} catch (e: Exception) {
				// Any failure during startup still lets the app continue as started
				emitStartEvent(StartState.Started)
			}
		}
	}

	private suspend fun emitStartEvent(event: StartState) {
		val stream = findStream(event)

		// An event without a matching stream is not queued, so it is lost and only the logs record
		// it.
		if (stream == null) {
			log("EventStream for type ${event::class.java.simpleName} not found\nRegistered: ${eventChannels.keys.mapNotNull { it.qualifiedName }.run { joinToString("\n") }}")
			log("Skipping one time event, stream type not found:\nregistered:$eventChannels\nemitting:${event::class}")
			return
		}

		log("EventStream found for type ${event::class.java.simpleName}")
		log("Posting one time event: $event")

		// The log inside the block reports observer and coroutine state right after the value is
		// set.
		runOnDispatcher {
			stream.value = event
			log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: ${isActive}
                    Thread name: ${Thread.currentThread().name}
                """)
		}
	}

	private fun registerStartEvent() {
		log("Registering one time event for type: ${StartState::class.java.simpleName} in  ${this.javaClass.simpleName}")
		// Keyed by the StartState class, so both Idle and Started events match this one stream
		// through the assignability check in findStream.
		eventChannels[StartState::class] = SingleLiveEvent<UiState>()
	}

	// A stream registered for the event's own type or one of its supertypes receives it
	private fun findStream(event: StartState): MutableLiveData<UiState>? =
		eventChannels.toList()
			.firstOrNull { (type, _) -> type.java.isAssignableFrom(event::class.java) || type == event::class }
			?.second
}
