/*
 * Handles a pager button click by moving to the next page or finishing onboarding.
 */
package app.onboarding

import android.view.View
import sk.it.cert_core.features.onboarding.OnBoardingFragment

class PagerNextClick(val fragment: OnBoardingFragment.PageAdapter, val position: Int, data: OnBoardingFragment.OnBoardingData): (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.outer) {
            // With three pages, position 2 gives 3, which is not below 3, so onboarding finishes.
            if(position + 1 < pages.size) {
                fragmentBinding.vpOnboarding.setCurrentItem(position + 1, true)
            } else {
                onOnboardingFinished()
            }
        }
    }
}
