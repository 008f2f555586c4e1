// Stand-in for Beagle's Module (io.github.pandulapeter.beagle, not served): one entry of the drawer,
// with a label to list it by and an action a launcher can trigger.
package io.github.pandulapeter.beagle.common.contracts.module

interface Module<M : Module<M>> {
    val label: String

    /** Does what tapping the entry does; entries without an action do nothing. */
    fun trigger() {}
}
