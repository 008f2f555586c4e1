/*
 * Supplies the three banner presets, each read once from ColorUtils.instance when the object is
 * built. Colours come from colorCache and text styles from filterCache. No preset sets a gradient:
 * the unnamed fifth argument passes null for BannersTheme.gradient, so consumers must accept a
 * null gradient.
 */
package app.ui.theme

import app.colorfilter.ColorUtils

/**
 * Default banner theming for standard, alternate, and compact banners.
 *
 */
open class DefaultBannerThemes: BannerThemes {
    /**
     * Attention background, with a black icon and black text.
     */
    override val bannerTheme: BannersTheme = BannersTheme(
            backgroundColor= ColorUtils.instance.colorCache.alertAttention,
            iconColor = ColorUtils.instance.colorCache.neutralBlack,
            textStyle = ColorUtils.instance.filterCache.bannerTextStyle(),
            textColor = ColorUtils.instance.colorCache.textBlack,
            null
        )
    /**
     * Same text style as the standard banner, with white icon and text over primaryP400.
     */
    override val altBannerTheme: BannersTheme = BannersTheme(
            backgroundColor= ColorUtils.instance.colorCache.primaryP400,
            iconColor = ColorUtils.instance.colorCache.neutralWhite,
            textStyle = ColorUtils.instance.filterCache.bannerTextStyle(),
            textColor = ColorUtils.instance.colorCache.textWhite,
            null
        )
    /**
     * The only preset that uses compactBannerTextStyle, drawn over a neutralBlack40 background.
     */
    override val compactBannerTheme: BannersTheme = BannersTheme(
            backgroundColor= ColorUtils.instance.colorCache.neutralBlack40,
            iconColor = ColorUtils.instance.colorCache.neutralWhite,
            textStyle = ColorUtils.instance.filterCache.compactBannerTextStyle(),
            textColor = ColorUtils.instance.colorCache.textWhite,
            null
        )
}
