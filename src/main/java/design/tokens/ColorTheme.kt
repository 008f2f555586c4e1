/*
 * Builds a full palette of named Color2 tokens for one ColorMode and implements ColorTokens with
 * it. The mode passed to the constructor is handed to ColorUtils.modifyColor along with every
 * token's hex string, so one instance yields one variant of the palette, and another mode needs a
 * new instance. All tokens are read-only properties computed eagerly, in declaration order, while
 * the constructor runs, and none is recomputed later. The translucent neutral shades also pass the
 * modified value through applyAlpha with a fixed fraction. The names given to Color2 mostly follow
 * a lower_case_underscore form, while the text tokens keep their camelCase property names.
 */
package design.tokens

import app.colorfilter.ColorMode
import app.colorfilter.ColorUtils
import app.colorfilter.DensityUtils.applyAlpha
import app.theme.Color2

/**
 * colorModification is a plain constructor parameter, not a stored property, so only the
 * initializers below can reach it; once construction ends, the instance keeps just the resolved
 * Color2 values. The class is open and override members stay open unless marked final, so a
 * subclass can replace single tokens, though the base initializers still run for them.
 */
open class ColorTheme(colorModification: ColorMode) :
    ColorTokens {
    /**
     * This is the only eight-digit input string in the class; like every other token, it goes
     * through modifyColor with the constructor's mode.
     */
    override val transparent =
        Color2(
            ColorUtils.modifyColor(
                "#00000000",
                colorModification
            ), "transparent"
        )
    /**
     * neutralBlack, neutralBlack40 and neutralBlack10 share one input string; the two shades
     * differ only by the fraction handed to applyAlpha afterwards.
     */
    override val neutralBlack =
        Color2(
            ColorUtils.modifyColor(
                "#000000",
                colorModification
            ), "neutral_black"
        )

    // Shades without a token are resolved here but not kept.
    init {
        applyAlpha(
            ColorUtils.modifyColor(
                "#000000",
                colorModification
            ), 0.7f
        )
    }

    /**
     * The order is modify first, then applyAlpha with 0.4f on whatever modifyColor returned.
     * Swapping the calls would not compile, because modifyColor takes a string as its first
     * argument.
     */
    override val neutralBlack40 =
        Color2(
            applyAlpha(
                ColorUtils.modifyColor(
                    "#000000",
                    colorModification
                ), 0.4f
            ), "neutral_black40"
        )
    override val neutralBlack10 =
        Color2(
            applyAlpha(
                ColorUtils.modifyColor(
                    "#000000",
                    colorModification
                ), 0.1f
            ), "neutral_black10"
        )
    /**
     * neutralWhite and its three shades follow the black group's pattern: one input string, with
     * 0.7f, 0.4f and 0.1f passed to applyAlpha for neutralWhite70, neutralWhite40 and
     * neutralWhite10.
     */
    override val neutralWhite =
        Color2(
            ColorUtils.modifyColor(
                "#FFFFFF",
                colorModification
            ), "neutral_white"
        )
    override val neutralWhite70 =
        Color2(
            applyAlpha(
                ColorUtils.modifyColor(
                    "#FFFFFF",
                    colorModification
                ), 0.7f
            ), "neutral_white70"
        )
    override val neutralWhite40 =
        Color2(
            applyAlpha(
                ColorUtils.modifyColor(
                    "#FFFFFF",
                    colorModification
                ), 0.4f
            ), "neutral_white40"
        )
    override val neutralWhite10 =
        Color2(
            applyAlpha(
                ColorUtils.modifyColor(
                    "#FFFFFF",
                    colorModification
                ), 0.1f
            ), "neutral_white10"
        )
    /**
     * The primary scale runs from P600 down to P100, each built from its own string. Many later
     * tokens repeat these strings instead of referring to the property, so editing an entry here
     * does not move its twins.
     */
    override val primaryP600 =
        Color2(
            ColorUtils.modifyColor(
                "#072C66",
                colorModification
            ), "primary_P600"
        )
    override val primaryP500 =
        Color2(
            ColorUtils.modifyColor(
                "#0B4199",
                colorModification
            ), "primary_P500"
        )
    override val primaryP400 =
        Color2(
            ColorUtils.modifyColor(
                "#126DFF",
                colorModification
            ), "primary_P400"
        )
    override val primaryP300 =
        Color2(
            ColorUtils.modifyColor(
                "#88B3F6",
                colorModification
            ), "primary_P300"
        )
    override val primaryP200 =
        Color2(
            ColorUtils.modifyColor(
                "#C3D9F9",
                colorModification
            ), "primary_P200"
        )
    override val primaryP100 =
        Color2(
            ColorUtils.modifyColor(
                "#EFF5FE",
                colorModification
            ), "primary_P100"
        )
    /**
     * textDark, textMedium and textLight take the same inputs as primaryP600, primaryP500 and
     * primaryP300, so they resolve from identical arguments and differ only in the name given to
     * Color2.
     */
    override val textDark =
        Color2(
            ColorUtils.modifyColor(
                "#072C66",
                colorModification
            ), "textDark"
        )
    override val textMedium =
        Color2(
            ColorUtils.modifyColor(
                "#0B4199",
                colorModification
            ), "textMedium"
        )
    override val textLight =
        Color2(
            ColorUtils.modifyColor(
                "#88B3F6",
                colorModification
            ), "textLight"
        )
    /**
     * textGray's input recurs in neutralN600 and disabledText. textWhite's string differs from
     * neutralWhite's and tooltipColor's only in letter case, so a search for one spelling misses
     * the others.
     */
    override val textBlack =
        Color2(
            ColorUtils.modifyColor(
                "#13151F",
                colorModification
            ), "textBlack"
        )
    override val textGray =
        Color2(
            ColorUtils.modifyColor(
                "#757575",
                colorModification
            ), "textGray"
        )
    override val textLightGray =
        Color2(
            ColorUtils.modifyColor(
                "#E0E0E0",
                colorModification
            ), "textLightGray"
        )
    override val textWhite =
        Color2(
            ColorUtils.modifyColor(
                "#ffffff",
                colorModification
            ), "textWhite"
        )
    /**
     * textPrimary, otherLink, alertBasic, secondaryBlue and buttonColor all take primaryP400's
     * input string.
     */
    override val textPrimary =
        Color2(
            ColorUtils.modifyColor(
                "#126DFF",
                colorModification
            ), "textPrimary"
        )
    /**
     * The positive and warning text pairs reuse the strings of alertPositive, alertPositiveDark,
     * alertWarning and alertWarningDark. The text and alert colors stay in step only while both
     * copies of each string are edited together.
     */
    override val textPositive =
        Color2(
            ColorUtils.modifyColor(
                "#078814",
                colorModification
            ), "textPositive"
        )
    override val textPositiveDark =
        Color2(
            ColorUtils.modifyColor(
                "#033608",
                colorModification
            ), "textPositiveDark"
        )
    override val textWarning =
        Color2(
            ColorUtils.modifyColor(
                "#C3112B",
                colorModification
            ), "textWarning"
        )
    override val textWarningDark =
        Color2(
            ColorUtils.modifyColor(
                "#4E0711",
                colorModification
            ), "textWarningDark"
        )
    /**
     * Neutral-scale inputs recur later. N900's is used by brandBlackOutline and backgroundDarkAlt,
     * N700's by labelColor, N500's by grayMedium, disabledAccent and titleDisabledColor, N400's by
     * disabledColor and disabledOutline, N200's by textWhiteOff and disabledSurface, and N100's by
     * offWhite.
     */
    override val neutralN900 =
        Color2(
            ColorUtils.modifyColor(
                "#212121",
                colorModification
            ), "neutral_N900"
        )

    init {
        ColorUtils.modifyColor(
            "#424242",
            colorModification
        )
    }

    override val neutralN700 =
        Color2(
            ColorUtils.modifyColor(
                "#616161",
                colorModification
            ), "neutral_N700"
        )
    override val neutralN600 =
        Color2(
            ColorUtils.modifyColor(
                "#757575",
                colorModification
            ), "neutral_N600"
        )
    override val neutralN500 =
        Color2(
            ColorUtils.modifyColor(
                "#9E9E9E",
                colorModification
            ), "neutral_N500"
        )
    override val neutralN400 =
        Color2(
            ColorUtils.modifyColor(
                "#BDBDBD",
                colorModification
            ), "neutral_N400"
        )

    init {
        ColorUtils.modifyColor(
            "#E0E0E0",
            colorModification
        )
    }

    override val neutralN200 =
        Color2(
            ColorUtils.modifyColor(
                "#EEEEEE",
                colorModification
            ), "neutral_N200"
        )
    override val neutralN100 =
        Color2(
            ColorUtils.modifyColor(
                "#F5F5F5",
                colorModification
            ), "neutral_N100"
        )

    init {
        ColorUtils.modifyColor(
            "#FAFAFA",
            colorModification
        )
        ColorUtils.modifyColor(
            "#2E3106",
            colorModification
        )
        ColorUtils.modifyColor(
            "#444A09",
            colorModification
        )
        ColorUtils.modifyColor(
            "#727B0F",
            colorModification
        )
        ColorUtils.modifyColor(
            "#B4B764",
            colorModification
        )
        ColorUtils.modifyColor(
            "#D5D6A2",
            colorModification
        )
        ColorUtils.modifyColor(
            "#F4F4EC",
            colorModification
        )
        ColorUtils.modifyColor(
            "#06372C",
            colorModification
        )
        ColorUtils.modifyColor(
            "#125041",
            colorModification
        )
        ColorUtils.modifyColor(
            "#1E856D",
            colorModification
        )
        ColorUtils.modifyColor(
            "#71BDAB",
            colorModification
        )
        ColorUtils.modifyColor(
            "#A9D9CD",
            colorModification
        )
        ColorUtils.modifyColor(
            "#EDF5F3",
            colorModification
        )
        ColorUtils.modifyColor(
            "#3C1B66",
            colorModification
        )
        ColorUtils.modifyColor(
            "#592999",
            colorModification
        )
        ColorUtils.modifyColor(
            "#9544FF",
            colorModification
        )
        ColorUtils.modifyColor(
            "#C79AFF",
            colorModification
        )
        ColorUtils.modifyColor(
            "#E0C5FF",
            colorModification
        )
        ColorUtils.modifyColor(
            "#EFF5FE",
            colorModification
        )
        ColorUtils.modifyColor(
            "#530250",
            colorModification
        )
        ColorUtils.modifyColor(
            "#7C0478",
            colorModification
        )
        ColorUtils.modifyColor(
            "#CF06C8",
            colorModification
        )
        ColorUtils.modifyColor(
            "#E56FE3",
            colorModification
        )
        ColorUtils.modifyColor(
            "#F0AAEF",
            colorModification
        )
        ColorUtils.modifyColor(
            "#FBEBFB",
            colorModification
        )
        ColorUtils.modifyColor(
            "#D96D00",
            colorModification
        )
    }

    override val otherLink =
        Color2(
            ColorUtils.modifyColor(
                "#126DFF",
                colorModification
            ), "other_link"
        )

    init {
        ColorUtils.modifyColor(
            "#072C66",
            colorModification
        )
    }

    override val alertBasic =
        Color2(
            ColorUtils.modifyColor(
                "#126DFF",
                colorModification
            ), "alert_basic"
        )

    init {
        ColorUtils.modifyColor(
            "#C3D9F9",
            colorModification
        )
    }

    /**
     * alertBasicLight and lightBlue are both built from primaryP100's input string.
     */
    override val alertBasicLight =
        Color2(
            ColorUtils.modifyColor(
                "#EFF5FE",
                colorModification
            ), "alert_basicLight"
        )
    /**
     * The warning and positive alert families each define dark, base, medium and light tokens. The
     * basic family has only a base and a light token, and alertAttention stands alone.
     */
    override val alertWarningDark =
        Color2(
            ColorUtils.modifyColor(
                "#4E0711",
                colorModification
            ), "alert_warningDark"
        )
    override val alertWarning =
        Color2(
            ColorUtils.modifyColor(
                "#C3112B",
                colorModification
            ), "alert_warning"
        )
    /**
     * alertWarningMedium and redSweet are built from the same string.
     */
    override val alertWarningMedium =
        Color2(
            ColorUtils.modifyColor(
                "#F8B5B9",
                colorModification
            ), "alert_warningMedium"
        )
    override val alertWarningLight =
        Color2(
            ColorUtils.modifyColor(
                "#FBEEF0",
                colorModification
            ), "alert_warningLight"
        )
    override val alertPositiveDark =
        Color2(
            ColorUtils.modifyColor(
                "#033608",
                colorModification
            ), "alert_positiveDark"
        )
    override val alertPositive =
        Color2(
            ColorUtils.modifyColor(
                "#078814",
                colorModification
            ), "alert_positive"
        )
    override val alertPositiveMedium =
        Color2(
            ColorUtils.modifyColor(
                "#9FDAA5",
                colorModification
            ), "alert_positiveMedium"
        )
    override val alertPositiveLight =
        Color2(
            ColorUtils.modifyColor(
                "#EBF5EC",
                colorModification
            ), "alert_positiveLight"
        )

    init {
        ColorUtils.modifyColor(
            "#4E2A00",
            colorModification
        )
    }

    override val alertAttention =
        Color2(
            ColorUtils.modifyColor(
                "#BD730C",
                colorModification
            ), "alert_attention"
        )

    init {
        ColorUtils.modifyColor(
            "#EBCFAA",
            colorModification
        )
        ColorUtils.modifyColor(
            "#FAF4EC",
            colorModification
        )
    }
    /**
     * From here each token is written on one line but built the same way. primaryGreen uses the
     * same string as BrandColors.primaryGreen and brandGreen, but it passes this theme's mode
     * where BrandColors always passes ColorMode.NORMAL.
     */
    override val primaryGreen = Color2(ColorUtils.modifyColor("#007030", colorModification), "primary_green")
    override val greenPressed = Color2(ColorUtils.modifyColor("#005A26", colorModification), "green_pressed")
    override val greenPressedSurface = Color2(ColorUtils.modifyColor("#E6F1EA", colorModification), "green_pressed_surface")
    override val greenPressedOutline = Color2(ColorUtils.modifyColor("#00401B", colorModification), "green_pressed_outline")
    /**
     * primaryBlue's string matches BrandColors.blue. secondaryBlue reuses primaryP400's string,
     * and lightBlueOutline reuses primaryP300's.
     */
    override val primaryBlue = Color2(ColorUtils.modifyColor("#0065B3", colorModification), "primary_blue")
    override val secondaryBlue = Color2(ColorUtils.modifyColor("#126DFF", colorModification), "secondary_blue")
    override val lightBlue = Color2(ColorUtils.modifyColor("#EFF5FE", colorModification), "light_blue")
    override val lightBlueOutline = Color2(ColorUtils.modifyColor("#88B3F6", colorModification), "light_blue_outline")
    override val primaryPink = Color2(ColorUtils.modifyColor("#D4357D", colorModification), "primary_pink")
    override val pinkSurface = Color2(ColorUtils.modifyColor("#FBE9F1", colorModification), "pink_surface")
    override val pinkOutline = Color2(ColorUtils.modifyColor("#E98AB5", colorModification), "pink_outline")
    /**
     * primaryRed shares its string with BrandColors.red.
     */
    override val primaryRed = Color2(ColorUtils.modifyColor("#D0190F", colorModification), "primary_red")
    override val redSweet = Color2(ColorUtils.modifyColor("#F8B5B9", colorModification), "red_sweet")
    /**
     * brandBlack shares its string with BrandColors.textDark, blackLight and brandIcon.
     */
    override val brandBlack = Color2(ColorUtils.modifyColor("#0B0C0C", colorModification), "brand_black")
    override val brandBlackOutline = Color2(ColorUtils.modifyColor("#212121", colorModification), "brand_black_outline")
    override val offWhite = Color2(ColorUtils.modifyColor("#F5F5F5", colorModification), "off_white")
    override val almostWhite = Color2(ColorUtils.modifyColor("#FAFAFA", colorModification), "almost_white")
    override val textWhiteOff = Color2(ColorUtils.modifyColor("#EEEEEE", colorModification), "text_white_off")
    override val grayMedium = Color2(ColorUtils.modifyColor("#9E9E9E", colorModification), "gray_medium")
    override val backgroundDarkAlt = Color2(ColorUtils.modifyColor("#212121", colorModification), "background_dark_alt")
    /**
     * ColorTokens also reads mutedText through its textMuted and iconMuted getters, so changing
     * this one line changes all three. Its string matches BrandColors.greyLight and secondaryText.
     */
    override val mutedText = Color2(ColorUtils.modifyColor("#626A6E", colorModification), "muted_text")
    override val disabledColor = Color2(ColorUtils.modifyColor("#BDBDBD", colorModification), "disabled_color")
    override val disabledText = Color2(ColorUtils.modifyColor("#757575", colorModification), "disabled_text")
    override val disabledSurface = Color2(ColorUtils.modifyColor("#EEEEEE", colorModification), "disabled_surface")
    override val disabledOutline = Color2(ColorUtils.modifyColor("#BDBDBD", colorModification), "disabled_outline")
    override val disabledAccent = Color2(ColorUtils.modifyColor("#9E9E9E", colorModification), "disabled_accent")
    /**
     * highlight shares its string with BrandColors.yellow; the strings of its surface and outline
     * appear nowhere else.
     */
    override val highlight = Color2(ColorUtils.modifyColor("#FEDF12", colorModification), "highlight")
    override val highlightSurface = Color2(ColorUtils.modifyColor("#FFF9D0", colorModification), "highlight_surface")
    override val highlightOutline = Color2(ColorUtils.modifyColor("#D9BD00", colorModification), "highlight_outline")
    /**
     * accentColor and accentOutlinePressed are built from one string, also used by
     * BrandColors.orange, while accentOutline has its own. So the pressed outline resolves from
     * the accent's base input, not from accentOutline's.
     */
    override val accentColor = Color2(ColorUtils.modifyColor("#D96D00", colorModification), "accent_color")
    override val accentSurface = Color2(ColorUtils.modifyColor("#FFF0E0", colorModification), "accent_surface")
    override val accentOutline = Color2(ColorUtils.modifyColor("#F0A050", colorModification), "accent_outline")
    override val accentSurfacePressed = Color2(ColorUtils.modifyColor("#FFE0C0", colorModification), "accent_surface_pressed")
    override val accentOutlinePressed = Color2(ColorUtils.modifyColor("#D96D00", colorModification), "accent_outline_pressed")
    /**
     * The typography-role colors reuse earlier strings. labelColor uses N700's, bodyColor and
     * headerColor use textBlack's, and captionColor, overlineColor and footnoteColor use
     * textGray's. tooltipColor uses neutralWhite's, titleColor P600's, subtitleColor P500's,
     * buttonColor P400's and titleDisabledColor N500's.
     */
    override val labelColor = Color2(ColorUtils.modifyColor("#616161", colorModification), "label_color")
    override val bodyColor = Color2(ColorUtils.modifyColor("#13151F", colorModification), "body_color")
    override val captionColor = Color2(ColorUtils.modifyColor("#757575", colorModification), "caption_color")
    override val overlineColor = Color2(ColorUtils.modifyColor("#757575", colorModification), "overline_color")
    override val tooltipColor = Color2(ColorUtils.modifyColor("#FFFFFF", colorModification), "tooltip_color")
    override val titleColor = Color2(ColorUtils.modifyColor("#072C66", colorModification), "title_color")
    override val titleDisabledColor = Color2(ColorUtils.modifyColor("#9E9E9E", colorModification), "title_disabled_color")
    override val subtitleColor = Color2(ColorUtils.modifyColor("#0B4199", colorModification), "subtitle_color")
    override val buttonColor = Color2(ColorUtils.modifyColor("#126DFF", colorModification), "button_color")
    override val footnoteColor = Color2(ColorUtils.modifyColor("#757575", colorModification), "footnote_color")
    override val headerColor = Color2(ColorUtils.modifyColor("#13151F", colorModification), "header_color")
}
