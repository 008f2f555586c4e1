/*
 * Builds three chip themes from ColorUtils.instance.colorCache and exposes them through the
 * provider properties. colorCache is read once per instance, when these fields are initialised.
 */
package app.ui.theme

import app.colorfilter.ColorUtils

open class ChipsThemes : ChipsThemeProvider {
    /**
     * Every selected colour equals its unselected one, so selecting a primary chip changes no
     * colour.
     */
    private val primaryTheme = ColorUtils.instance.run{
        ChipsTheme(
            iconColor = colorCache.primaryP600,
            selected_iconColor = colorCache.primaryP600,
            backgroundColor = colorCache.primaryP100,
            selected_backgroundColor = colorCache.primaryP100,
            textColor = colorCache.textDark,
            selected_textColor = colorCache.textDark,
        )
    }

    /**
     * Selection switches the background from primaryP100 to primaryP400, the icon to neutralBlack
     * and the text to neutralWhite.
     */
    private val secondaryTheme = ColorUtils.instance.run{
        ChipsTheme(
            iconColor = colorCache.primaryP600,
            selected_iconColor = colorCache.neutralBlack,
            backgroundColor = colorCache.primaryP100,
            selected_backgroundColor = colorCache.primaryP400,
            textColor = colorCache.textDark,
            selected_textColor = colorCache.neutralWhite,
        )
    }

    /**
     * Only the background (alertBasic) and text (textWhite) are set; the icon and all selected
     * values are null.
     */
    private val tertiaryTheme = ColorUtils.instance.run{
        ChipsTheme(
            iconColor = null,
            selected_iconColor = null,
            backgroundColor = colorCache.alertBasic ,
            selected_backgroundColor = null,
            textColor = colorCache.textWhite,
            selected_textColor = null,
        )
    }

    override val primary = primaryTheme

    override val secondary = secondaryTheme

    override val tertiary = tertiaryTheme
}
