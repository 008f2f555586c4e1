package sk.it.app.flows.onboarding

import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.features.onboarding.OnBoardingFragment
import sk.it.overpass.R

@AndroidEntryPoint
class OverPassOnboardingFragment : BaseOverPassOnboardingFragment() {
    /**
     * Read from the view model's current value each time the property is accessed.
     */
    override val pages: List<OnBoardingFragment.OnBoardingData>
        get() = getViewModel().onboardingPages.value

    override fun onOnboardingFinished() {
        // Set before navigating so the dashboard starts with auto check turned on.
        persistentAppPreferences.isAutoCheck = true
        navigate(ActionOnlyNavDirections(R.id.action_OverPassOnboarding_to_dashBoardFragment), popUp = false)
    }
}
