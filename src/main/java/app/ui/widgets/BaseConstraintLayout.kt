/*
 * Abstract ConstraintLayout base that also declares ThemeMapper over Any, leaving the mapping to
 * subclasses; it applies no theme itself.
 */
package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.theme.mapper.ThemeMapper
import app.ui.binding2.ViewBindingEmptyTile

/**
 * Passes the Context and attributes to ConstraintLayout.
 */
public abstract class BaseConstraintLayout protected constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeMapper<Any> {

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun getDocumentation(): String? {
        return null
    }

    private val customViewBinding: ViewBindingEmptyTile
        get() = throw NullPointerException()
}
