/*
 * Injection hook that a component implements to populate the onboarding fragment.
 */
package app.flows.onboarding.inject;

import sk.it.app.flows.onboarding.OverPassOnboardingFragment;

public interface OverPassOnboardingFragmentInjector {
    void injectOverPassOnboarding(OverPassOnboardingFragment fragment);
}
