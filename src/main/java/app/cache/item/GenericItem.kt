package app.cache.item

import n0.f.a.b.a.r
import n0.f.a.b.b.i

/**
 * Pairs any value with the title the interface requires, so items can share one container type.
 */
data class GenericItem<T>(override val title: r, val item: T) : i
