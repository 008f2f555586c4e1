/*
 * Pairs a display title with any payload as a Beagle list item.
 */
package app.cache.item

import io.github.pandulapeter.beagle.common.configuration.Text
import io.github.pandulapeter.beagle.common.contracts.BeagleListItemContract

data class GenericItem<T>(override val title: Text, val item: T) : BeagleListItemContract
