/*
 * Builds model, a view theme with no solid colour and a gradient between Palette.darkBlue and a
 * zero-alpha copy of it. It also fills the shared colour cache when it is null. Every ViewThemeSet
 * override forwards to a DefaultMainThemes property with a different name, for example
 * primaryViewTheme returns textPrimary and secondaryViewTheme returns gradientBottom. No override
 * returns model.
 */
package app.style

import app.colorfilter.ColorMode
import app.colorfilter.ColorUtils
import app.colorfilter.DensityUtils.applyAlpha as withAlpha
import design.tokens.ColorTheme
import app.theme.Color2
import app.theme.GradientStyle
import app.ui.theme.DefaultMainThemes
import app.ui.theme.ViewTheme
import app.ui.theme.ViewThemeSet

class LineStyles : ViewThemeSet {
    private val helper = DefaultMainThemes()

    val model: ViewTheme

    init {
        // Palette declares darkBlue as nullable, hence the null branch below. If it were null,
        // both gradient stops would be null.
        val topStop = Palette.darkBlue

        // Because this is a non-null Float, the transparent != null test below always takes the
        // withAlpha branch.
        val transparent = 0.0f

        // Same dark blue with its alpha set to zero, so the gradient fades in
        val topColor: Color2? = if (topStop != null) {
            val cv = if (transparent != null) withAlpha(topStop.colorValue, transparent) else topStop.colorValue
            // The copy keeps the display name, so both stops report the same name and differ only
            // in colour value.
            Color2(colorValue = cv, colorDisplayName = topStop.colorDisplayName)
        } else null

        // colorStart gets the unchanged colour and colorEnd gets the zero-alpha copy.
        val bgColor: Color2? = topStop

        val gradientStyle = GradientStyle(
            colorEnd = topColor,
            colorStart = bgColor
        )

        model = ViewTheme(
            solidColor = null,
            gradientStyle = gradientStyle
        )

        // The cache is filled only if it is empty, so any mode set before this class is built
        // stays in place.
        if (ColorUtils.colorCache == null) {
            ColorUtils.colorCache = ColorTheme(ColorMode.NORMAL)
        }
        val colors = ColorUtils.colorCache

        val commonBorder = colors.neutralN200
        if (ColorUtils.colorCache == null) {
            ColorUtils.colorCache = ColorTheme(ColorMode.NORMAL)
        }
        val nextPoint = ColorUtils.colorCache.primaryP500
        val focusPoint = Palette.darkGrey
    }


    /**
     * These getters read helper on every access and never touch model.
     */
    override val primaryViewTheme: ViewTheme
        get() = helper.textPrimary

    override val secondaryViewTheme: ViewTheme
        get() = helper.gradientBottom

    override val tertiaryViewTheme: ViewTheme
        get() = helper.gradientUp

    override val quaternaryViewTheme: ViewTheme
        get() = helper.iconPrimary

    override val quinaryViewTheme: ViewTheme
        get() = helper.solidQuaternary

    override val senaryViewTheme: ViewTheme
        get() = helper.textSecondary

    override val septenaryViewTheme: ViewTheme
        get() = helper.solidTertiary

    override val octonaryViewTheme: ViewTheme
        get() = helper.solidPrimary

    override val nonaryViewTheme: ViewTheme
        get() = helper.solidAccent

    override val denaryViewTheme: ViewTheme
        get() = helper.textAccent

    override val undenaryViewTheme: ViewTheme
        get() = helper.solidHighlight

    override val duodenaryViewTheme: ViewTheme
        get() = helper.solidSecondary

    override val tredenaryViewTheme: ViewTheme
        get() = helper.fillPlain

    override val quattuordenaryViewTheme: ViewTheme
        get() = helper.textDisabled

    override val quindenaryViewTheme: ViewTheme
        get() = helper.gradientTop

    override val sexdenaryViewTheme: ViewTheme
        get() = helper.gradientRise
}
