/*
 * Supplies three toolbar text styles by rotating a DefaultTextStyles instance: primary returns its
 * secondary, secondary its tertiary, and tertiary its primary. Construction reads several
 * ColorUtils.colors and filterCache entries but keeps no field other than values.
 */
package app.style

import app.colorfilter.ColorUtils
import app.ui.theme.DefaultTextStyles
import app.ui.theme.MainToolbarsTheme
import app.ui.theme.TextStyleSet

class PointStyles : TextStyleSet {
    private val values = DefaultTextStyles()

    init {
        val tooltipText = ColorUtils.colors.textWhite
        val labelText = ColorUtils.colors.neutralWhite
        val accent = ColorUtils.colors.primaryP500
        val actionText = ColorUtils.colors.neutralWhite
        val sub = ColorUtils.colors.neutralWhite70

        ColorUtils.filterCache.accentColor
        ColorUtils.filterCache.shadeColor
    }

    override val primaryTextStyle: MainToolbarsTheme
        get() = values.secondaryTextStyle

    override val secondaryTextStyle: MainToolbarsTheme
        get() = values.tertiaryTextStyle

    override val tertiaryTextStyle: MainToolbarsTheme
        get() = values.primaryTextStyle
}
