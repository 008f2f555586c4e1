/*
 * Checks BaseHelpdeskViewModel's call button against the configured opening days. Each case builds
 * an issue-reporting config with the given AvailableDay entries, asks the view model to enable the
 * button by the current time, drains the main looper, and reads the resulting view state. The
 * @Before method fixes the local time near midday, so hours of 00:00-23:59 hold whenever the test
 * runs.
 */
package app.ui.inject.helpdesk

import android.os.Looper
import app.sidemenu.menuConfig
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import sk.it.app.flows.RunningApp
import sk.it.cert_core.config.static_config.models.AvailableDay
import sk.it.cert_core.config.static_config.models.IssueReportingConfig
import sk.it.cert_core.features.helpdesk.BaseHelpdeskViewModel
import sk.it.overpass.R
import sk.it.utils.StringResource

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CallButtonHoursTest {

    private val today by lazy { LocalDate.now().dayOfWeek }
    /**
     * DayOfWeek.plus wraps, so a Sunday's tomorrow is Monday.
     */
    private val tomorrow by lazy { today.plus(1) }

    @Before
    fun timeZones() {
        RunningApp.atMidday()
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    private fun callButton(hasPhoneSupport: Boolean, vararg days: AvailableDay): BaseHelpdeskViewState {
        val config = menuConfig(IssueReportingConfig(true, "help@example.org", "+421 2 1234 5678", days.toList()))
        val viewModel = BaseHelpdeskViewModel(config)
        viewModel.enableMakeCallButtonByTime(hasPhoneSupport)
        // Lets work queued on the main thread run before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.states[BaseHelpdeskViewState::class]?.value as BaseHelpdeskViewState
    }

    @Test
    fun `the call button is enabled on a configured day within its hours`() {
        // Tomorrow's entry comes first, so the lookup must find today's entry rather than take the
        // first one.
        val state = callButton(true, AvailableDay(tomorrow.name.lowercase(), "00:00", "00:01"), AvailableDay(today.name.lowercase(), "00:00", "23:59"))
        assertTrue(state.enableButton)
        assertEquals(null, state.descriptionMessage)
    }

    @Test
    fun `outside the hours or on a day without hours the button is disabled with its message`() {
        val disabled = StringResource.StringIdResource(R.string.IssueReportingBodyDisableNumber)
        // Only tomorrow has hours, so today counts as a day without hours.
        val otherDay = callButton(true, AvailableDay(tomorrow.name, "00:00", "23:59"))
        assertFalse(otherDay.enableButton)
        assertEquals(disabled, otherDay.descriptionMessage)
        // Hours of 23:59-23:59 leave no window at midday, so the button stays disabled.
        val lateStart = callButton(true, AvailableDay(today.name, "23:59", "23:59"))
        assertFalse(lateStart.enableButton)
        // An unparsable start time disables the button with the same message instead of throwing.
        val unreadable = callButton(true, AvailableDay(today.name, "8 o'clock", "16:00"))
        assertFalse(unreadable.enableButton)
        assertEquals(disabled, unreadable.descriptionMessage)
    }

    @Test
    fun `without phone support the button is enabled at any time`() {
        // No days are configured at all, yet the button is enabled because phone support is off.
        assertTrue(callButton(false).enableButton)
    }
}
