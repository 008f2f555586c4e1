package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import app.theme.mapper.ThemeMapper

/**
 * Base switch built with a Context and attributes.
 */
abstract class SkinnableSwitchBase protected constructor(context: Context, attrs: AttributeSet) : SwitchCompat(context, attrs), ThemeMapper<Any> {

    open fun getDocumentation(): String? = null

}
