package sk.it.app.flows.app_error

import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint
import sk.it.overpass.R

@AndroidEntryPoint
class OverPassAppErrorFragment:Hilt_OverPassAppErrorFragment() {

    override fun onRetry() {
       // Retry returns to the start screen with singleTop off, so a fresh start destination is
       // always pushed; on a first run it goes through onboarding first, as the start-up gate does.
       if (!preferences.isEnabled) navigate(ActionOnlyNavDirections(R.id.action_OverPassAppErrorFragment_to_overPassOnBoardingFragment), singleTop = false)
       else navigate(ActionOnlyNavDirections(R.id.action_OverPassAppErrorFragment_to_startFragment), singleTop = false)
    }

}
