/*
 * Builds the text-field theme from BrandColors and IdskTextStyles rather than from ColorUtils,
 * once per instance. Text and hint both use textDark, and error messages use a heading style while
 * text and info use the label style.
 */
package app.ui.theme

import design.tokens.BrandColors
import design.tokens.IdskTextStyles

open class EditTextsThemes : EditTextsThemeProvider {
    private val theme = BrandColors.run {
        EditTextsIDSKtheme(
            textColor = BrandColors.textDark,
            activeColor = BrandColors.black,
            infoColor = BrandColors.greyLight,
            errorColor = BrandColors.red,
            hintColor = BrandColors.textDark,
            focusBorderColor = BrandColors.yellow,
            textStyle = IdskTextStyles.Label_IDSK,
            errorStyle = IdskTextStyles.Heading_M_IDSK,
            infoStyle = IdskTextStyles.Label_IDSK
        )
    }
    override val editTextsTheme: EditTextsIDSKtheme = theme
}
