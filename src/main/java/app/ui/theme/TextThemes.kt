package app.ui.theme

import app.colorfilter.ColorUtils

open class TextThemes : TextThemeProvider {
    /**
     * Mixes colorCache for colors with filterCache for the borders and icons.
     */
    private val themes = ColorUtils.instance.run {
        val textStyle = EditTextTheme(
            textRegular = colorCache.textBlack,
            textError = colorCache.neutralBlack,
            hintMedium = colorCache.textWarning,
            hintAlert = colorCache.alertWarning,
            hintBrand = colorCache.neutralN600,
            hintErrorBrand = colorCache.neutralN400,
            text = colorCache.textBlack,
            hint = colorCache.textGray,
            darkBorder = filterCache.neutralN400,
            lightBorder = filterCache.neutralN200,
            alertBorder = filterCache.alertBasic,
            icons = filterCache.textBlack
        )
        // The block's result is the theme object itself.
        textStyle
    }

    override val textTheme = themes
}
