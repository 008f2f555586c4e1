package sk.it.cert_core.features.helpdesk

import app.ui.inject.helpdesk.BaseHelpdeskViewState
import app.ui.inject.helpdesk.EnableMakeCallButtonByTimeCoroutine
import kotlinx.coroutines.launch
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.viewmodel.BaseViewModel
import app.config.remote.EnvironmentProvider

class BaseHelpdeskViewModel(
    val configProvider: EnvironmentProvider
) : BaseViewModel<BaseHelpdeskViewState>(
    initialState = BaseHelpdeskViewState()
) {

    /**
     * Without phone support the button is enabled with no description; with it, only within the
     * configured days and hours.
     */
    fun enableMakeCallButtonByTime(hasPhoneSupport: Boolean) {
        viewModelScope.launch {
            EnableMakeCallButtonByTimeCoroutine(this@BaseHelpdeskViewModel, hasPhoneSupport).invokeSuspend()
        }
    }

    // True only when time lies strictly between start and end ("HH:mm", taken on the same day and offset as time).
    private fun isWithinWorkingHours(start: String, end: String, time: ZonedDateTime): Boolean {
        // Both bounds take the date and offset of the current time, so a range crossing midnight,
        // such as 22:00 to 06:00, never matches. Exactly 08:00 with a start of 08:00 is also
        // outside, because the comparison is strict.
        val startTime = time
            .with(LocalTime.parse(start, DateTimeFormatter.ofPattern("HH:mm")))
        val endTime = time
            .with(LocalTime.parse(end, DateTimeFormatter.ofPattern("HH:mm")))

        return time.isAfter(startTime) && time.isBefore(endTime)

    }

    companion object {
        fun isWithinWorkingHours(viewModel: BaseHelpdeskViewModel, from: String, to: String, currentDateTime: ZonedDateTime) =
            viewModel.isWithinWorkingHours(from, to, currentDateTime)
    }
}
