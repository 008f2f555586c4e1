/*
 * Start screen whose primary action branches on the stored enabled flag. When the flag is set, it
 * goes to the start screen; otherwise it goes to OverPass onboarding, in both cases with popUp
 * false. The secondary action opens the missing-keys screen.
 */
package sk.it.app.flows.keys_update

import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint
import sk.it.overpass.R
import sk.it.utils.StringResource
import sk.it.utils.StringResource.StringIdResource

@AndroidEntryPoint
class OverPassStartFragment : Hilt_OverPassStartFragment() {
    override val title: StringResource get() = StringIdResource(R.string.OverPassSplashTitle,)
    override val isLoadingOverlay: Boolean = false

    override fun onPrimaryAction() {
        if (preferences.isEnabled) {
            navigate(ActionOnlyNavDirections(R.id.action_keysUpdateFragment_to_startFragment), popUp = false)
        } else {
            navigate(
                ActionOnlyNavDirections(R.id.action_keysUpdateFragment_to_overPassOnBoardingFragment),
                popUp = false,
            )
        }
    }

    override fun onSecondaryAction() {
        // Uses the navigate default for popUp, unlike the primary action's explicit false.
        navigate(ActionOnlyNavDirections(R.id.action_keysUpdateFragment_to_overPassMissingKeysFragment))
    }
}
