/*
 * Divider settings: classes to skip plus a last-item flag; copy() shares the mutable set.
 */
package app.binder

import kotlin.reflect.KClass

data class DividerConfig(val ignoreDividersForClasses: MutableSet<KClass<out Any>> = mutableSetOf(), val showDividerForLastItem: Boolean = true)
