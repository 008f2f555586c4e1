package common.android.extensions.base.helpers.functions

import app.event.AnalyticsEvent
import app.event.AnalyticsTracker
import app.result.emit.TrackResultsCoroutine
import app.util.tryOrNull
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Runs the action; a failure gives null.
 */
fun <T> executeAction(action: () -> T): T? = tryOrNull(action)

/**
 * Runs the tracking job in the view model's scope.
 */
fun BaseViewModel<*>.runInViewModelScope(job: TrackResultsCoroutine) = viewModelScope.launch { job.run() }

/**
 * Hands the event to the tracker, to be sent with its next batch.
 */
fun sendEvent(tracker: AnalyticsTracker, event: AnalyticsEvent) = tracker.trackEvent(event)
