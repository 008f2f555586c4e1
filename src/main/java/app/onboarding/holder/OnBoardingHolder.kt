package app.onboarding.holder

/**
 * Empty holder for onboarding.
 */
class OnBoardingHolder
