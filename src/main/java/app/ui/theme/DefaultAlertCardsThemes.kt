/*
 * Builds both alert card presets once, when the object is constructed, from the shared
 * ColorUtils.instance.colorCache. The properties keep those values and do not reread the cache.
 * Both presets share a white background and icon and black text, and differ only in their two
 * circle colours.
 */
package app.ui.theme

import app.colorfilter.ColorUtils

/**
 * Default alert card themes for light and dark variants.
 *
 */
open class DefaultAlertCardsThemes : AlertCardsThemes {
    /**
     * Basic alert pair: alertBasicLight for the bottom circle and alertBasic for the top.
     */
    override val lightTheme: AlertCardsTheme = AlertCardsTheme(
        bottomCircleColor = ColorUtils.instance.colorCache.alertBasicLight,
        topCircleColor = ColorUtils.instance.colorCache.alertBasic,
        backgroundColor = ColorUtils.instance.colorCache.neutralWhite,
        textColor = ColorUtils.instance.colorCache.neutralBlack,
        iconColor = ColorUtils.instance.colorCache.neutralWhite
    )

    /**
     * Warning pair: alertWarningMedium for the bottom circle and alertWarning for the top.
     */
    override val darkTheme: AlertCardsTheme = AlertCardsTheme(
        bottomCircleColor = ColorUtils.instance.colorCache.alertWarningMedium,
        topCircleColor = ColorUtils.instance.colorCache.alertWarning,
        backgroundColor = ColorUtils.instance.colorCache.neutralWhite,
        textColor = ColorUtils.instance.colorCache.neutralBlack,
        iconColor = ColorUtils.instance.colorCache.neutralWhite
    )
}
