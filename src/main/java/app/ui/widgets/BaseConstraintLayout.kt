@file:Suppress("NULL_FOR_NONNULL_TYPE")

package app.ui.widgets

import androidx.constraintlayout.widget.ConstraintLayout
import app.theme.mapper.ThemeMapper
import app.ui.binding2.ViewBindingEmptyTile

/**
 * Passes a null Context to ConstraintLayout, so subclasses are not built from a real Context.
 */
public abstract class BaseConstraintLayout protected constructor() : ConstraintLayout(null), ThemeMapper<Any> {

    open fun getDocumentation(): String? {
        return null
    }

    /**
     * Any read of this property throws NullPointerException.
     */
    private val customViewBinding: ViewBindingEmptyTile
        get() = throw NullPointerException()
}
