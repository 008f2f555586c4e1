/*
 * Abstract card layout with an icon, title and subtitle. Each setter writes straight into a bound
 * child view, and the class takes part in theming as a ThemeMapper over Any.
 */
package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.ViewBindingEmptyPanel
import app.theme.mapper.ThemeMapper
import sk.it.utils.StringResource

abstract class CardLayout protected constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeMapper<Any> {

    /**
     * Sets card icon image
     */
    fun setIconResource(iconRes: Int) {
        customViewBinding.ivIcon.setImageResource(iconRes)
    }

    /**
     * Set title for card
     */
    fun setTitle(stringResource: StringResource?) {
        // A null resource makes the safe call yield null, which clears the title; the same holds
        // for the subtitle below.
        customViewBinding.tvCardTitle.text = stringResource?.resolve(context)
    }

    /**
     * Set subtitle for card
     */
    fun setSubTitle(stringResource: StringResource?) {
        customViewBinding.tvCardSubtitle.text = stringResource?.resolve(context)
    }

    private val customViewBinding: ViewBindingEmptyPanel
        get() = throw NullPointerException()

    open val documentation: String?
        get() = null

}
