package sk.it.cert_core.features.helpdesk

import org.common.android.kotlin.coroutines.extensions.logScope
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.viewmodel.BaseViewModel
import app.config.remote.EnvironmentProvider
import sk.it.overpass.R
import sk.it.utils.StringResource

class BaseHelpdeskViewModel(
    private val configProvider: EnvironmentProvider
) : BaseViewModel<HelpdeskViewState>(
    initialState = HelpdeskViewState()
) {

    fun enableMakeCallButtonByTime(hasPhoneSupport: Boolean) {
        logScope {
            // Without phone support the state is never changed, so the button stays disabled and
            // the default body text stays.
            if (!hasPhoneSupport) {
                return@logScope "Phone support not found: hiding message..."
            }

            val workingHours = configProvider.fromDefault.settings.helpdesk.workingHours

            // Any malformed "HH:mm" value throws inside the try; the catch only logs, leaving the
            // initial state (button disabled, no message).
            try {
                val startStr = workingHours.from
                val endStr = workingHours.to
                val currentTime = OffsetDateTime.now()

                if (isWithinWorkingHours(startStr, endStr, currentTime)) {
                    setState {
                        copy(
                            enableButton = true,
                            descriptionMessage = StringResource.StringIdResource(
                                R.string.IssueReportingMakeCallMessageInWorkhours,
                                configProvider.fromDefault.settings.helpdesk.workingHours.to
                            )
                        )
                    }

                    return@logScope "We are in workhours: making call button active"
                } else {
                    // Outside hours only the message changes; enableButton keeps its previous
                    // value, which is false unless an earlier call set it.
                    setState {
                        copy(
                            descriptionMessage = StringResource.StringIdResource(
                                R.string.IssueReportingMakeCallMessageOutsideOfWorkhours,
                                configProvider.fromDefault.settings.helpdesk.workingHours.to
                            )
                        )
                    }

                    return@logScope "We are outside workhours: making call button inactive"
                }
            } catch (e: Throwable) {
                return@logScope "Parsing error, hiding: $e"
            }
        }
    }

    // True only when time lies strictly between start and end ("HH:mm", taken on the same day and offset as time).
    private fun isWithinWorkingHours(start: String, end: String, time: OffsetDateTime): Boolean {
        // Both bounds take the date and offset of the current time, so a range crossing midnight,
        // such as 22:00 to 06:00, never matches. Exactly 08:00 with a start of 08:00 is also
        // outside, because the comparison is strict.
        val startTime = time
            .with(LocalTime.parse(start, DateTimeFormatter.ofPattern("HH:mm")))
        val endTime = time
            .with(LocalTime.parse(end, DateTimeFormatter.ofPattern("HH:mm")))

        return time.isAfter(startTime) && time.isBefore(endTime)

    }
}
