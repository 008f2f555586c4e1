/*
 * Helpdesk screen that turns on phone support and, on the no-email-client callback, routes to the
 * email setup screen.
 */
package sk.it.app.flows.helpdesk

import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint
import sk.it.overpass.R

@AndroidEntryPoint
class HelpdeskFragment : Hilt_HelpdeskFragment() {

    override val hasPhoneSupport: Boolean = true

    override fun onNoEmailClient() {
        navigateTo(ActionOnlyNavDirections(R.id.action_helpdeskFragment_to_helpdeskEmailSetupFragment))
    }
}
