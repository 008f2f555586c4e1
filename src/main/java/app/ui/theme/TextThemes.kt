/*
 * Builds one EditTextTheme from ColorUtils.instance.colorCache when the field is initialised and
 * hands it out unchanged through textTheme.
 */
package app.ui.theme

import app.colorfilter.ColorUtils

open class TextThemes : TextThemeProvider {
    /**
     * Reads the text, hint, border and icon colours from colorCache.
     */
    private val themes = ColorUtils.instance.run {
        // textRegular, text and icons share textBlack. textError takes neutralBlack, and the alert
        // colours appear only in hintAlert (alertWarning) and alertBorder (alertBasic).
        val textStyle = EditTextTheme(
            textRegular = colorCache.textBlack,
            textError = colorCache.neutralBlack,
            hintMedium = colorCache.textWarning,
            hintAlert = colorCache.alertWarning,
            hintBrand = colorCache.neutralN600,
            hintErrorBrand = colorCache.neutralN400,
            text = colorCache.textBlack,
            hint = colorCache.textGray,
            darkBorder = colorCache.neutralN400,
            lightBorder = colorCache.neutralN200,
            alertBorder = colorCache.alertBasic,
            icons = colorCache.textBlack
        )
        textStyle
    }

    override val textTheme = themes
}
