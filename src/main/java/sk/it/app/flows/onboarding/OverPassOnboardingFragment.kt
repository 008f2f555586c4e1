package sk.it.app.flows.onboarding

import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.features.onboarding.OnBoardingFragment
import sk.it.overpass.R

@AndroidEntryPoint
class OverPassOnboardingFragment : Hilt_OverPassOnboardingFragment() {
    /**
     * Read from the view model's page list each time the property is accessed.
     */
    override val pages: List<OnBoardingFragment.OnBoardingData>
        get() = viewModel.overPassPages

    override fun onOnboardingFinished() {
        // Set before navigating, so the next start goes straight to the dashboard.
        preferences.isEnabled = true
        navigate(ActionOnlyNavDirections(R.id.action_OverPassOnboarding_to_dashBoardFragment), popUp = false)
    }
}
