/*
 * Builds sixteen ViewTheme helpers, each either a solid color or a two-color GradientStyle, and
 * assigns one to each of the sixteen ViewThemeSet slots. Most colors come from the ColorUtils
 * color cache and the rest from BrandColors tokens. The helpers are public vals built first; the
 * init block then binds each slot to one of them, so a slot and its helper hold the same instance.
 */
package app.ui.theme

import android.graphics.drawable.GradientDrawable
import app.colorfilter.ColorUtils
import design.tokens.BrandColors
import app.theme.GradientStyle

class DefaultMainThemes : ViewThemeSet {

    /**
     * These slots have no initializer, so Kotlin requires the init block to assign each of them
     * exactly once.
     */
    override val primaryViewTheme: ViewTheme
    override val secondaryViewTheme: ViewTheme
    override val tertiaryViewTheme: ViewTheme
    override val quaternaryViewTheme: ViewTheme
    override val quinaryViewTheme: ViewTheme
    override val senaryViewTheme: ViewTheme
    override val septenaryViewTheme: ViewTheme
    override val octonaryViewTheme: ViewTheme
    override val nonaryViewTheme: ViewTheme
    override val denaryViewTheme: ViewTheme
    override val undenaryViewTheme: ViewTheme
    override val duodenaryViewTheme: ViewTheme
    override val tredenaryViewTheme: ViewTheme
    override val quattuordenaryViewTheme: ViewTheme
    override val quindenaryViewTheme: ViewTheme
    override val sexdenaryViewTheme: ViewTheme

    /**
     * Gradient helpers pass null as the first argument and a GradientStyle of two cache colors as
     * the second; solid helpers do the reverse. No helper sets both arguments.
     */
    val gradientTop = ViewTheme(
        null,
        GradientStyle(ColorUtils.instance.colorCache.grayMedium(), ColorUtils.instance.colorCache.offWhite())
    )
    val gradientBottom = ViewTheme(
        null,
        GradientStyle(ColorUtils.instance.colorCache.backgroundDarkAlt(), ColorUtils.instance.colorCache.offWhite())
    )
    val solidPrimary = ViewTheme(
        ColorUtils.instance.colorCache.brandBlack(), null
    )
    val solidSecondary = ViewTheme(
        ColorUtils.instance.colorCache.primaryBlue(), null
    )
    val solidTertiary = ViewTheme(
        ColorUtils.instance.colorCache.primaryGreen(), null
    )
    val solidQuaternary = ViewTheme(
        ColorUtils.instance.colorCache.primaryRed(), null
    )
    val solidAccent = ViewTheme(
        ColorUtils.instance.colorCache.primaryPink(), null
    )
    val solidHighlight = ViewTheme(
        ColorUtils.instance.colorCache.backgroundDarkAlt(), null
    )

    /**
     * The icon and text helpers take their colors from BrandColors tokens rather than from the
     * color cache.
     */
    val iconPrimary = ViewTheme(BrandColors.brandIcon, null)

    val textPrimary = ViewTheme(BrandColors.blackLight, null)
    val textSecondary = ViewTheme(BrandColors.secondaryText, null)
    val textAccent = ViewTheme(BrandColors.brandGreen, null)
    val textDisabled = ViewTheme(BrandColors.textSecondary, null)

    val gradientRise: ViewTheme = ViewTheme(null, GradientStyle(ColorUtils.instance.colorCache.offWhite(), ColorUtils.instance.colorCache.primaryBlue()))
    /**
     * Only gradientUp passes an orientation, BOTTOM_TOP; the other gradient helpers leave that
     * argument out.
     */
    val gradientUp: ViewTheme = ViewTheme(null, GradientStyle(ColorUtils.instance.colorCache.brandBlack(), ColorUtils.instance.colorCache.offWhite(), GradientDrawable.Orientation.BOTTOM_TOP))
    val fillPlain: ViewTheme = ViewTheme(ColorUtils.instance.colorCache.redSweet(), null)

    /**
     * This block must stay below the helper vals, because initializers and init blocks run top to
     * bottom. Each of the sixteen helpers fills exactly one slot.
     */
    init {
        primaryViewTheme = textPrimary
        secondaryViewTheme = gradientBottom
        tertiaryViewTheme = gradientUp

        quaternaryViewTheme = iconPrimary
        quinaryViewTheme = solidQuaternary

        senaryViewTheme = textSecondary
        septenaryViewTheme = solidPrimary
        octonaryViewTheme = solidAccent
        nonaryViewTheme = textAccent

        denaryViewTheme = solidHighlight
        undenaryViewTheme = solidSecondary
        duodenaryViewTheme = fillPlain
        tredenaryViewTheme = textDisabled

        quattuordenaryViewTheme = gradientTop
        quindenaryViewTheme = gradientRise
        sexdenaryViewTheme = solidTertiary
    }
}
