// Stand-in for Beagle's list item contract (io.github.pandulapeter.beagle, not served): an item of a
// selection list, with its label and id.
package io.github.pandulapeter.beagle.common.contracts

import io.github.pandulapeter.beagle.common.configuration.Text

interface BeagleListItemContract {
    val title: Text
    val id: String get() = title.toString()
}
