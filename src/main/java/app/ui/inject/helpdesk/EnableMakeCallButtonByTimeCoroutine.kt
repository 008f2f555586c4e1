/*
 * Decides whether the helpdesk make-call button should be enabled and pushes a matching
 * BaseHelpdeskViewState into the view model's registered live-data stream. When gating is on, it
 * looks up the current day of week, in the system zone, among the config's call-center days and
 * checks it against that day's hours. Any exception during that lookup leads to a disabled button
 * with an explanatory message. Every branch only replaces a state already present in the stream,
 * located through findStream, and logs instead when the stream or its previous value is missing.
 */
package app.ui.inject.helpdesk

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.isActive

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

import lazy.holder.k

import sk.it.cert_core.features.helpdesk.BaseHelpdeskViewModel
import sk.it.overpass.R
import sk.it.utils.StringResource

/**
 *  Emits a new helpdesk view state. When [enabled] is set, the make-call button is enabled only
 *  within the working hours configured for the current day, otherwise it is always enabled.
 */
class EnableMakeCallButtonByTimeCoroutine(
    private val viewModel: BaseHelpdeskViewModel,
    private val enabled: Boolean
) {

    /**
     * The outcome depends only on enabled, the app config, the clock at call time and the state of
     * the registered stream.
     */
    suspend fun invokeSuspend() {
        if (enabled) {
            // Any exception from reading the config or checking the hours turns the result into a
            // failure, which the else branch below handles.
            val result = runCatching {
                var isWorkingHours = false
                // A null list of available days leaves isWorkingHours false, so the button ends up
                // disabled.
                viewModel.configProvider.getAppConfig().issueReporting().callCenterAvailableDays?.also { weekAvailability ->
                    val currentDateTime = Instant.now().atZone(ZoneId.systemDefault())
                    val currentDOW = currentDateTime.dayOfWeek

                    // Day names match DayOfWeek constants ignoring case, e.g. an entry with day
                    // "monday" matches on MONDAY. Only the first matching entry is used, and no
                    // match yields false.
                    weekAvailability.firstOrNull { it.day.equals(
                        currentDOW.name,
                        ignoreCase = true
                    ) }.also { availableDay ->

                        isWorkingHours =  availableDay?.let {
                            // The zoned current time is passed along with the day's from and to
                            // bounds, and the view model does the comparison.
                            BaseHelpdeskViewModel.isWithinWorkingHours(viewModel,
                                    from = availableDay.from,
                                    to = availableDay.to,
                                    currentDateTime = currentDateTime)
                        } ?: false
                    }
                }
                isWorkingHours
            }

            if (result.isSuccess) {
                val workingHours = result.getOrThrow()
                findStream()?.let { stream ->
                    val oldValue = stream.value
                    // A state is emitted only when the stream already holds one; a stream with no
                    // value is left untouched and only logged.
                    if (oldValue != null) {
                        // Outside working hours the disable-number message is shown; inside them
                        // the message is cleared.
                        BaseHelpdeskViewState(
                            enableButton = workingHours,
                            descriptionMessage = if (workingHours) null else StringResource.StringIdResource(R.string.IssueReportingBodyDisableNumber)
                        ).also { state ->
                            viewModel.log("Previous state: $oldValue \nNew state:$state")
                            // The assignment and its stream and thread diagnostics run inside the
                            // block given to k.c.
                            k.c {
                                stream.value = state
                                viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: ${isActive}
                    Thread name: ${Thread.currentThread().name}
                """.trimIndent())
                            }
                        }
                    } else {
                        viewModel.log("Stream have no previous value for type ${BaseHelpdeskViewState::class.java.simpleName}")
                    }
                } ?: run {
                    viewModel.log("Skipping emitted state, stream type not found:\nregistered:${viewModel.states}\n${BaseHelpdeskViewState::class.java.simpleName}}")
                }
            } else 
                findStream()?.let { stream ->
                    val oldValue = stream.value
                    if (oldValue != null) {
                        // A failed lookup is treated like closed hours: the button is off and the
                        // disable-number message is shown.
                        BaseHelpdeskViewState(
                            enableButton = false,
                            descriptionMessage = StringResource.StringIdResource(R.string.IssueReportingBodyDisableNumber)
                        ).also { state ->
                            viewModel.log("Previous state: $oldValue \nNew state:$state")
                            k.c {
                                stream.value = state
                                viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: ${isActive}
                    Thread name: ${Thread.currentThread().name}
                """.trimIndent())
                            }
                        }
                    } else {
                        viewModel.log("Stream have no previous value for type ${BaseHelpdeskViewState::class.java.simpleName}")
                    }
                } ?: run {
                    viewModel.log("Skipping emitted state, stream type not found:\nregistered:${viewModel.states}\n${BaseHelpdeskViewState::class.java.simpleName}}")
                }

        }
        else {
            findStream()?.let { stream ->
                val oldValue = stream.value
                if (oldValue != null) {
                    // With gating off, the button is always enabled and any message is cleared,
                    // whatever the config or time.
                    BaseHelpdeskViewState(
                        enableButton = true,
                        descriptionMessage = null
                    ).also { state ->
                        viewModel.log("Previous state: $oldValue \nNew state:$state")
                        k.c {
                            stream.value = state
                            viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: ${isActive}
                    Thread name: ${Thread.currentThread().name}
                """.trimIndent())
                        }
                    }
                } else {
                    viewModel.log("Stream have no previous value for type ${BaseHelpdeskViewState::class.java.simpleName}")
                }
            } ?: run {
                viewModel.log("Skipping emitted state, stream type not found:\nregistered:${viewModel.states}\n${BaseHelpdeskViewState::class.java.simpleName}}")
            }
        }
    }

    /**
     * Returns the first registered stream whose key class is BaseHelpdeskViewState or one of its
     * supertypes, cast to MutableLiveData. An entry whose value is not a MutableLiveData yields
     * null.
     */
    private fun findStream(): MutableLiveData<BaseHelpdeskViewState>? {
        val type = BaseHelpdeskViewState::class
        val liveData = viewModel.states.entries.find { (key, _) -> key.java.isAssignableFrom(
            type.java
        ) || key == type }?.value as? MutableLiveData<BaseHelpdeskViewState>
        // Both outcomes are logged; on a miss, every registered key name is listed, one per line.
        if (liveData == null) {
            viewModel.log("ViewStateStream for type ${type.java.simpleName} not found\nRegistered: ${viewModel.states.keys.mapNotNull { it.simpleName }
                .joinToString("\n")}")
        } else {
            viewModel.log("ViewStateStream found for type ${type.java.simpleName}")
        }

        return liveData
    }
}
