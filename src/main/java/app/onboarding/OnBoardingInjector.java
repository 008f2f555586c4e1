/*
 * Injection hook that a component implements to populate the onboarding fragment.
 */
package app.onboarding;

import sk.it.cert_core.features.onboarding.OnBoardingFragment;

public interface OnBoardingInjector {
    void injectOnBoarding(OnBoardingFragment fragment);
}
