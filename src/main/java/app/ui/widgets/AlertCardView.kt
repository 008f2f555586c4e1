/*
 * Abstract alert card whose child views are inflated on first access through a lazily built
 * binding. Construction runs the edit-mode wrapper with the attribute reader between two
 * ComponentActionLambda steps, and the reader fills the icon and text through the public setters.
 * applyTheme recolours the card from the theme's mapped colours.
 */
package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.binder.executePreservingEditMode
import app.colorfilter.applyBackground
import app.theme.ThemeSet
import app.theme.mapper.ThemeMapper
import app.ui.binding2.ViewBindingImageText
import app.ui.theme.AlertCardsTheme
import sk.it.overpass.R
import sk.it.utils.StringResource
import unnamed.ComponentActionLambda

abstract class AlertCardView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeMapper<AlertCardsTheme>
{
    /**
     * Declared before init so the lazy already exists when the attribute reader, run from init,
     * calls the setters.
     */
    private val binding: Lazy<ViewBindingImageText> = lazy (AlertCardBindingFactory(this))

    private val customViewBinding get() = binding.value

    fun applyTheme(theme: ThemeSet)
    {
        // Each colour is applied only when it and its colorValue are non-null; other views keep
        // their current tint.
        touch(theme)?.let { mapper ->

            mapper.bottomCircleColor?.colorValue?.let { colorValue ->
                customViewBinding.leftIcon.setColorFilter(colorValue)
            }

            mapper.topCircleColor?.colorValue?.let { colorValue ->
                customViewBinding.badgeIcon.setColorFilter(colorValue)
            }

            mapper.iconColor?.colorValue?.let { colorValue ->
                customViewBinding.rightIcon.setColorFilter(colorValue)
            }

            mapper.textColor?.colorValue?.let { colorValue ->
                customViewBinding.tvBody.setTextColor(colorValue)
            }

            // Unlike the others, a null background colour is still passed on, and the shape
            // drawable is loaded anew on each call.
            val backgroundColor = mapper.backgroundColor?.colorValue
            applyBackground(backgroundColor, resources.getDrawable(R.drawable.skit_shape_alert_card, context.theme), this)
        }
    }
    
    init
    {
        executePreservingEditMode(ComponentActionLambda(0, this), AlertCardAttributeReader(this, attrs), ComponentActionLambda(1, this))
    }

    fun setIconResource(@DrawableRes iconRes: Int)
    {
        customViewBinding.rightIcon.setImageResource(iconRes)
    }

    fun setText(text: StringResource?)
    {
        customViewBinding.tvBody.text = text?.resolve(context)
    }

    open fun getDocumentation(): String? = null

    companion object {
        // The edit-mode step of ComponentActionLambda: inflates the card's views.
        @JvmStatic
        fun update(view: AlertCardView) {
            view.customViewBinding
        }
    }

}
