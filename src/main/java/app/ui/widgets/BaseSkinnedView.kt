@file:Suppress("NULL_FOR_NONNULL_TYPE")

package app.ui.widgets

import app.theme.mapper.ThemeMapper
import androidx.appcompat.widget.ActionMenuView

/**
 * Both constructor arguments are null; theming goes through ThemeMapper<Any>.
 */
abstract class BaseSkinnedView protected constructor() : ActionMenuView(null, null), ThemeMapper<Any>
