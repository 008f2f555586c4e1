package app.cache.item

import io.github.pandulapeter.beagle.common.configuration.Text as r
import io.github.pandulapeter.beagle.common.contracts.BeagleListItemContract as i

/**
 * Pairs any value with the title the interface requires, so items can share one container type.
 */
data class GenericItem<T>(override val title: r, val item: T) : i
