/*
 * Declares the full set of named Color2 tokens that a palette must supply, so callers can depend
 * on this interface while ColorTheme provides the values for a chosen mode. Every member is a
 * read-only property. All but two are abstract; those two are default getters that forward to
 * mutedText.
 */
package design.tokens

import app.theme.Color2

/**
 * Adding an abstract member here forces every implementer, including ColorTheme, to supply it
 * before the code compiles. Adding a member with a default getter does not.
 */
interface ColorTokens {

    val transparent: Color2
    val neutralBlack: Color2
    val neutralBlack40: Color2
    val neutralBlack10: Color2
    val neutralWhite: Color2
    val neutralWhite70: Color2
    val neutralWhite40: Color2
    val neutralWhite10: Color2
    val primaryP600: Color2
    val primaryP500: Color2
    val primaryP400: Color2
    val primaryP300: Color2
    val primaryP200: Color2
    val primaryP100: Color2
    val textDark: Color2
    val textMedium: Color2
    val textLight: Color2
    val textBlack: Color2
    val textGray: Color2
    val textLightGray: Color2
    val textWhite: Color2
    val textPrimary: Color2
    val textPositive: Color2
    val textPositiveDark: Color2
    val textWarning: Color2
    val textWarningDark: Color2
    val neutralN900: Color2
    val neutralN700: Color2
    val neutralN600: Color2
    val neutralN500: Color2
    val neutralN400: Color2
    val neutralN200: Color2
    val neutralN100: Color2
    val otherLink: Color2
    val alertBasic: Color2
    val alertBasicLight: Color2
    val alertWarningDark: Color2
    val alertWarning: Color2
    val alertWarningMedium: Color2
    val alertWarningLight: Color2
    val alertPositiveDark: Color2
    val alertPositive: Color2
    val alertPositiveMedium: Color2
    val alertPositiveLight: Color2
    val alertAttention: Color2
    val primaryGreen: Color2
    val greenPressed: Color2
    val greenPressedSurface: Color2
    val greenPressedOutline: Color2
    val primaryBlue: Color2
    val secondaryBlue: Color2
    val lightBlue: Color2
    val lightBlueOutline: Color2
    val primaryPink: Color2
    val pinkSurface: Color2
    val pinkOutline: Color2
    val primaryRed: Color2
    val redSweet: Color2
    val brandBlack: Color2
    val brandBlackOutline: Color2
    val offWhite: Color2
    val almostWhite: Color2
    val textWhiteOff: Color2
    val grayMedium: Color2
    val backgroundDarkAlt: Color2
    val mutedText: Color2
    /**
     * Both aliases are getters with no backing field, so every read goes back to mutedText. An
     * implementer that overrides mutedText changes them too, and neither alias has a string or
     * name of its own; ColorTheme does not override either.
     */
    val textMuted: Color2 get() = mutedText
    val iconMuted: Color2 get() = mutedText
    val disabledColor: Color2
    val disabledText: Color2
    val disabledSurface: Color2
    val disabledOutline: Color2
    val disabledAccent: Color2
    val highlight: Color2
    val highlightSurface: Color2
    val highlightOutline: Color2
    val accentColor: Color2
    val accentSurface: Color2
    val accentOutline: Color2
    val accentSurfacePressed: Color2
    val accentOutlinePressed: Color2
    val labelColor: Color2
    val bodyColor: Color2
    val captionColor: Color2
    val overlineColor: Color2
    val tooltipColor: Color2
    val titleColor: Color2
    val titleDisabledColor: Color2
    val subtitleColor: Color2
    val buttonColor: Color2
    val footnoteColor: Color2
    val headerColor: Color2
}
