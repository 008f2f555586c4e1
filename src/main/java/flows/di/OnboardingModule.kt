package flows.di

/**
 * Module instance each view-model component is built with; it has no state.
 */
class OnboardingModule
