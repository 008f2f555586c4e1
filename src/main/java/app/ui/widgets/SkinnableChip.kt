/*
 * Abstract themed chip on a ConstraintLayout whose text view is inflated lazily by ChipInflater.
 * During construction, executePreservingEditMode receives the binding access, ChipAttributesReader
 * and a theming step, and the reader sets the text from XML through ChipTextSetter. Theming reads
 * the shared ColorUtils.theme, creating a ComponentFactoryImpl on first use, and mapTheme picks
 * out the ChipsTheme part.
 */
package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.binder.executePreservingEditMode
import app.colorfilter.ColorUtils
import app.colorfilter.ComponentFactoryImpl
import app.colorfilter.applyBackground
import app.theme.ThemeSet
import app.theme.mapper.ThemeMapper
import app.ui.theme.ChipsTheme
import sk.it.overpass.R
import sk.it.utils.StringResource

abstract class SkinnableChip(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeMapper<ChipsTheme> {

    private val customViewBinding by lazy(ChipInflater(this))

    init {
        executePreservingEditMode(
            this,
            { customViewBinding },
            ChipAttributesReader(this, attrs),
            {
                // The shared theme is created once and then reused, and SkinnableInputBase reads
                // the same field.
                if (ColorUtils.theme == null) {
                    ColorUtils.theme = ComponentFactoryImpl()
                }
                applyTheme(ColorUtils.theme!!)
            }
        )
    }

    fun applyTheme(theme: ThemeSet) {
        val chipsTheme = mapTheme(theme)
        // When mapTheme returns null the chip keeps its inflated look, and a null text colour
        // leaves the text colour untouched.
        if (chipsTheme != null) {
            chipsTheme.textColor?.color?.let { color ->
                customViewBinding.tvChip.setTextColor(color)
            }
            val backgroundColor = chipsTheme.backgroundColor?.color
            applyBackground(
                backgroundColor,
                resources.getDrawable(R.drawable.skit_shape_rounded_small_corner, context.theme),
                this
            )
        }
    }

    fun setText(stringResource: StringResource) {
        customViewBinding.tvChip.text = stringResource.resolve(context)
    }

    open fun getDocumentation(): String? = null

    companion object {
        // The binding step of InstanceSetupTask: inflates the chip's views.
        @JvmStatic
        fun getBindingOf(chip: SkinnableChip) = chip.customViewBinding
    }

}
