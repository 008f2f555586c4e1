package app.ui.theme

/**
 * Banners schema grouping standard, alternate, and compact presets.
 *
 */
interface BannerThemes {
    /**
     * All three presets are required and none may be null.
     */
    val bannerTheme: BannersTheme
    val altBannerTheme: BannersTheme
    val compactBannerTheme: BannersTheme
}
