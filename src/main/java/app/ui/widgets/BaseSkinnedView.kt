package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import app.theme.mapper.ThemeMapper
import androidx.appcompat.widget.ActionMenuView

/**
 * Theming goes through ThemeMapper<Any>.
 */
abstract class BaseSkinnedView protected constructor(context: Context, attrs: AttributeSet) : ActionMenuView(context, attrs), ThemeMapper<Any>
