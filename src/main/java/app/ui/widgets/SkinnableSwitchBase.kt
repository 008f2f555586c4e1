@file:Suppress("NULL_FOR_NONNULL_TYPE")

package app.ui.widgets

import androidx.appcompat.widget.SwitchCompat
import app.theme.mapper.ThemeMapper

/**
 * Base switch built with a null Context and null attributes.
 */
abstract class SkinnableSwitchBase protected constructor() : SwitchCompat(null, null), ThemeMapper<Any> {

    open fun getDocumentation(): String? = null

}
