/*
 * Insetter configuration block that applies one set of inset types when the fragment shows
 * navigation and another when it is a loading overlay, using the start and end configurators
 * respectively; both apply if both flags are set.
 */
package ui.base

import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment

import unnamed.DirectionalConfigurator

class FragmentLambda(private val fragment: ArchBusinessBaseFragment) : (dev.chrisbanes.insetter.InsetterDsl) -> Unit {
    override fun invoke(it: dev.chrisbanes.insetter.InsetterDsl) {
        if (fragment.showsNavigation) {
            it.type(false, true, false, true, true, false, false, false, DirectionalConfigurator.startInstance)
        }
        if (fragment.isLoadingOverlay) {
            it.type(false, false, true, false, false, true, false, false, DirectionalConfigurator.endInstance)
        }
    }
}
