/*
 * Abstract AppCompatButton whose look is rebuilt from the current theme on each setState call.
 * setState makes sure a global theme exists and maps it through ButtonThemeResolver into a
 * ButtonsTheme. It then sets padding and height, tints the layers of a shared layered background
 * and applies text colour and appearance. For a disabled state, the tint colours pass through
 * adjustAlpha(0.5f). If the mapping gives null, no styling is applied.
 */
package app.ui.widgets

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.colorfilter.ComponentFactoryImpl as DefaultTheme
import app.colorfilter.ColorUtils as ThemeProvider
import app.colorfilter.adjustAlpha
import app.binder.setTextAppearanceOrIgnore
import app.theme.mapper.ThemeMapper
import app.ui.theme.ButtonsIDSKTheme as ButtonsTheme
import app.design.kit.ui.theming.buttons.ButtonThemeResolver
import sk.it.overpass.R

abstract class StyledButton protected constructor(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs), ThemeMapper<ButtonsTheme> {

    /**
     * Button state. The button can be in disabled or enabled state.
     * @property ENABLED
     * @property DISABLED
     */
    enum class ButtonState {
        ENABLED,
        DISABLED,
    }

    private var state: ButtonState? = null

    fun setState(state: ButtonState) {
        this.state = state
        // Falls back to the default theme when none has been set.
        if (ThemeProvider.theme == null) {
            ThemeProvider.theme = DefaultTheme()
        }
        val currentTheme = ThemeProvider.theme!!
        // The cast requires the concrete subclass to implement ButtonThemeResolver, or it throws
        // ClassCastException. A null mapping result skips all of the styling below.
        val theme = (this as ButtonThemeResolver).mapTheme(currentTheme) as ButtonsTheme?
        theme?.let {

            isAllCaps = false
            // Padding is zeroed and the height is set from the themed dimension on every call,
            // replacing any values that came from XML.
            setPadding(0, 0, 0, 0)
            setHeight(resources.getDimensionPixelSize(R.dimen.button_height_idsk))

            (ContextCompat.getDrawable(context, R.drawable.idsk_button_background) as? LayerDrawable)?.run {
                // mutate gives this drawable its own state, so the tints applied here do not leak
                // to other users of the same drawable resource.
                mutate()

                it.backgroundColor?.colorValue?.let { backgroundColorValue ->
                    val backgroundColor = backgroundColorValue.toInt()
                    // If no layer has this id, the lookup returns null and the tint is skipped by
                    // the safe call.
                    findDrawableByLayerId(R.id.idsk_button_background).let { backgroundDrawable ->
                        setDrawableByLayerId(
                                R.id.idsk_button_background,
                                if (state == ButtonState.ENABLED) {
                                    backgroundDrawable.apply { this?.setTint(backgroundColor) }
                                } else {
                                    // Every state other than ENABLED gets the colour from
                                    // adjustAlpha(0.5f), or the full colour if that call returns
                                    // null.
                                    backgroundDrawable.apply {
                                        this?.setTint(backgroundColor.adjustAlpha(0.5f) ?: backgroundColor)
                                    }
                                }
                        )
                    }
                }

                it.bottomLineColor?.colorValue?.let { bottomLineColorValue ->
                    val bottomLineColor = bottomLineColorValue.toInt()
                    findDrawableByLayerId(R.id.idsk_button_bottom_line).let { bottomLineDrawable ->
                        setDrawableByLayerId(
                                R.id.idsk_button_bottom_line,
                                if (state == ButtonState.ENABLED) {
                                    bottomLineDrawable.apply { this?.setTint(bottomLineColor) }
                                } else {
                                    bottomLineDrawable.apply {
                                        this?.setTint(bottomLineColor.adjustAlpha(0.5f) ?: bottomLineColor)
                                    }
                                }
                        )
                    }
                }

                stateListAnimator = null
                // Here this is the mutated LayerDrawable, not the button. It is installed only if
                // the resource really is a LayerDrawable.
                background = this
            }

            // A theme value that is null leaves the matching attribute as it was.
            it.textColor?.colorValue?.let { textColor ->
                setTextColor(textColor.toInt())
            }

            it.textStyle?.textAppearance?.let { textAppearance ->
                setTextAppearanceOrIgnore(textAppearance.toInt())
            }
        }
    }

    open val documentation: String?
        get() = null
}
