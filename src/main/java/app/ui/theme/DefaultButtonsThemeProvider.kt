/*
 * Supplies one fixed ButtonsIDSKTheme built from design-token constants, with all four fields set.
 */
package app.ui.theme

import design.tokens.BrandColors
import design.tokens.IdskTextStyles

/**
 * The default implementation of `ButtonsThemeProvider`.
 *
 */
class DefaultButtonsThemeProvider : ButtonsThemeProvider {

    /**
     * Built once for each provider instance; it reads BrandColors and IdskTextStyles directly
     * rather than going through the ColorUtils caches.
     */
    override val buttonsTheme: ButtonsIDSKTheme = ButtonsIDSKTheme(
        backgroundColor = BrandColors.primaryGreen,
        bottomLineColor = BrandColors.blackLight,
        textColor = BrandColors.textWhite,
        textStyle = IdskTextStyles.Button_IDSK
    )
}
