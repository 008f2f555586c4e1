/*
 * Provides the thirteen image presets of ImageThemes, each evaluated once at construction. Most
 * tints come from ColorUtils.instance.colorCache. alertIconTheme and popupImageTheme instead read
 * BrandColors directly, so they do not follow the colour cache. Only searchImageTheme uses a
 * gradient, and it leaves tintColor null, so a consumer must handle either field being null.
 */
package app.ui.theme

import app.colorfilter.ColorUtils
import app.theme.Gradient
import design.tokens.BrandColors

/**
 * Default image themes mapping brand and color tokens to each image component.
 *
 */
open class DefaultImageThemes : ImageThemes {
    /**
     * Tint comes from BrandColors.greyDark, not from the colour cache.
     */
    override  val alertIconTheme: ImageTheme = ImageTheme(
            tintColor = BrandColors.greyDark,
            gradient = null
        )

    /**
     * Shares alertWarning with listImageTheme.
     */
    override val cardIconTheme: ImageTheme = ImageTheme(
            tintColor = ColorUtils.instance.colorCache.alertWarning,
            gradient = null
        )

    /**
     * Badge and avatar images share the alertPositiveMedium tint.
     */
    override val badgeImageTheme: ImageTheme = ImageTheme(
            tintColor = ColorUtils.instance.colorCache.alertPositiveMedium,
            gradient = null
        )

    override val avatarImageTheme: ImageTheme = ImageTheme(
            tintColor = ColorUtils.instance.colorCache.alertPositiveMedium,
            gradient = null
        )

    override val bannerImageTheme: ImageTheme = ImageTheme(
            tintColor = ColorUtils.instance.colorCache.primaryP500,
            gradient = null
        )

    override val buttonImageTheme: ImageTheme = ImageTheme(
            tintColor = ColorUtils.instance.colorCache.alertPositive,
            gradient = null
        )

    override val dialogImageTheme: ImageTheme = ImageTheme(
            tintColor = ColorUtils.instance.colorCache.primaryP100,
            gradient = null
        )

    override val listImageTheme: ImageTheme = ImageTheme(
            tintColor = ColorUtils.instance.colorCache.alertWarning,
            gradient = null
        )

    override val menuImageTheme: ImageTheme = ImageTheme(
            tintColor = ColorUtils.instance.colorCache.neutralWhite,
            gradient = null
        )

    /**
     * Another BrandColors tint, blackLight, taken outside the colour cache.
     */
    override val popupImageTheme: ImageTheme = ImageTheme(
            tintColor = BrandColors.blackLight,
            gradient = null
        )

    /**
     * No tint. The gradient leaves its orientation at the default TOP_BOTTOM, so primaryP600 sits
     * at the top and fades to primaryP500 at the bottom.
     */
    override val searchImageTheme: ImageTheme = ImageTheme(
            tintColor = null,
            gradient = Gradient(
                ColorUtils.instance.colorCache.primaryP600,
                ColorUtils.instance.colorCache.primaryP500
            )
        )

    override val tabImageTheme: ImageTheme = ImageTheme(
            tintColor = ColorUtils.instance.colorCache.primaryP400,
            gradient = null
        )

    override val toolbarImageTheme: ImageTheme = ImageTheme(
            tintColor = ColorUtils.instance.colorCache.primaryP600,
            gradient = null
        )
}
