/*
 * Recolors a chip when its selected flag changes, reading colors through map(ColorUtils.factory)
 * and writing them into a ViewBindingEmpty bound to this view. Text comes from StringResource
 * values and the icon from a drawable resource id.
 */
package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.colorfilter.ColorUtils
import app.colorfilter.applyBackground
import app.theme.mapper.ThemeMapper
import app.ui.binding2.ViewBindingEmpty
import app.ui.theme.ChipsTheme
import sk.it.overpass.R
import sk.it.utils.StringResource

/**
 * Every member reads the theme through map(ColorUtils.factory), so a
 * null result leaves colors and background untouched.
 */
abstract class ChipView protected constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeMapper<ChipsTheme> {

    /**
     * This getter runs ViewBindingEmpty.bind(this) again on every access instead of caching the
     * result.
     */
    private val customViewBinding: ViewBindingEmpty
        get() = ViewBindingEmpty.bind(this)

    fun setIconResource(@DrawableRes iconRes: Int) {
        customViewBinding.setIconResource(iconRes)
    }

    override fun setSelected(selected: Boolean) {
        // The super call comes first so that isSelected already holds the new value when the
        // colors are chosen below.
        super.setSelected(selected)
        map(ColorUtils.factory)?.let {
            // Each color picks the selected or the normal variant, and a missing variant leaves
            // that part of the chip unchanged.
            val iconColor = (if (isSelected) it.selectedIconColor else it.iconColor)?.colorValue?.toInt()
            val textColor =
                (if (isSelected) it.selectedTextColor else it.textColor)?.colorValue?.toInt()
            val bgColor =
                (if (isSelected) it.selectedBackgroundColor else it.backgroundColor)?.colorValue
            iconColor?.let { customViewBinding.setIconTint(it) }
            textColor?.let { customViewBinding.tvChip.setTextColor(it) }
            // The background color is applied over the chip shape drawable.
            this.applyBackground(bgColor, ResourcesCompat.getDrawable(resources, R.drawable.skit_shape_chip, context.theme), this)
        }
    }

    fun setText(text: StringResource?) {
        customViewBinding.tvChip.text = text?.resolve(context)
    }
}
