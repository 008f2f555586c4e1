/*
 * Supplies three toolbar presets as MainToolbarsTheme values, all read once from
 * ColorUtils.instance at construction: colours from colorCache and text styles from filterCache.
 * All three share the same action-button and title text styles and differ only in colours. The
 * primary preset has dark content and no background colour. The other two have white content on a
 * primaryP500 or primaryP600 background.
 */
package app.ui.theme

import app.colorfilter.ColorUtils

/**
 * Default text styles selecting toolbar and title text appearances from tokens.
 *
 */
open class DefaultTextStyles: TextStyleSet {
    /**
     * backgroundColor is null here, so a consumer must accept a toolbar theme with no background.
     * Disabled actions use neutralN600.
     */
    override val primaryTextStyle: MainToolbarsTheme = MainToolbarsTheme(
            textColor = ColorUtils.instance.colorCache.textBlack,
            iconColor = ColorUtils.instance.colorCache.neutralBlack,
            backgroundColor = null,
            actionButtonColor = ColorUtils.instance.colorCache.primaryP400,
            actionButtonDisabledColor = ColorUtils.instance.colorCache.neutralN600,
            actionButtonTextStyle = ColorUtils.instance.filterCache.actionButtonTextStyle(),
            titleTextStyle = ColorUtils.instance.filterCache.titleTextStyle()
        )
    /**
     * White text and icons over primaryP500, and disabled actions use neutralWhite70 instead of
     * neutralN600.
     */
    override val secondaryTextStyle: MainToolbarsTheme = MainToolbarsTheme(
            textColor = ColorUtils.instance.colorCache.textWhite,
            iconColor = ColorUtils.instance.colorCache.neutralWhite,
            backgroundColor = ColorUtils.instance.colorCache.primaryP500,
            actionButtonColor = ColorUtils.instance.colorCache.neutralWhite,
            actionButtonDisabledColor = ColorUtils.instance.colorCache.neutralWhite70,
            actionButtonTextStyle = ColorUtils.instance.filterCache.actionButtonTextStyle(),
            titleTextStyle = ColorUtils.instance.filterCache.titleTextStyle()
        )
    /**
     * Identical to secondaryTextStyle except for the primaryP600 background.
     */
    override val tertiaryTextStyle: MainToolbarsTheme = MainToolbarsTheme(
            textColor = ColorUtils.instance.colorCache.textWhite,
            iconColor = ColorUtils.instance.colorCache.neutralWhite,
            backgroundColor = ColorUtils.instance.colorCache.primaryP600,
            actionButtonColor = ColorUtils.instance.colorCache.neutralWhite,
            actionButtonDisabledColor = ColorUtils.instance.colorCache.neutralWhite70,
            actionButtonTextStyle = ColorUtils.instance.filterCache.actionButtonTextStyle(),
            titleTextStyle = ColorUtils.instance.filterCache.titleTextStyle()
        )
}
