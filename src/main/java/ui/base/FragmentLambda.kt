package ui.base

import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment

import unnamed.DirectionalConfigurator

class FragmentLambda(private val fragment: ArchBusinessBaseFragment) : (p0.b.a.f) -> Unit {
    override fun invoke(it: p0.b.a.f) {
        if (fragment.showsNavigation) {
            // Both checks are independent, so a fragment can apply navigation and loading overlay
            // configurations together.
            it.a(false, true, false, true, true, false, false, false, DirectionalConfigurator.NAVIGATION)
        }
        if (fragment.isLoadingOverlay()) {
            it.a(false, false, true, false, false, true, false, false, DirectionalConfigurator.LOADING_OVERLAY)
        }
    }
}
