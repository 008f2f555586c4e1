package app.ui.theme

import design.tokens.BrandColors
import design.tokens.IdskTextStyles

/**
 * Colors come from BrandColors and styles from IdskTextStyles.
 */
open class EditTextsThemes : EditTextsThemeProvider {
    /**
     * Fields are read through the BrandColors companion, so the run receiver is not what supplies
     * them.
     */
    private val theme = BrandColors.instance.run {
        EditTextsIDSKtheme(
            textColor = BrandColors.textDark,
            activeColor = BrandColors.black,
            infoColor = BrandColors.greyLight,
            errorColor = BrandColors.red,
            hintColor = BrandColors.textDark,
            focusBorderColor = BrandColors.yellow,
            textStyle = IdskTextStyles.instance.labelIdsk,
            errorStyle = IdskTextStyles.instance.headingMIdsk,
            infoStyle = IdskTextStyles.instance.labelIdsk
        )
    }
    override val editTextsTheme: EditTextsIDSKtheme = theme
}
