/*
 * Implements StyleFactory by mapping each theme getter to a concrete class. The style classes in
 * this package are used for view themes, text styles, component themes, pager themes, image and
 * tab themes, and axisStyles. The remaining getters use the default classes from app.ui.theme.
 * Several of the local classes fill ColorUtils.colorCache with a normal-mode ColorTheme when it is
 * null, so the first of them to be built fixes the cache for the rest.
 */
package app.style

import app.ui.theme.AlertCardsThemes
import app.ui.theme.ButtonsThemeProvider
import app.ui.theme.ChipsThemeProvider
import app.ui.theme.ChipsThemes
import app.ui.theme.ComponentThemesProvider
import app.ui.theme.ConstraintsThemeProvider
import app.ui.theme.ConstraintsThemes
import app.ui.theme.DefaultAlertCardsThemes
import app.ui.theme.DefaultButtonsThemeProvider
import app.ui.theme.DefaultIndicatorViewThemes
import app.ui.theme.DefaultPopupsThemeProvider
import app.ui.theme.EditTextsThemeProvider
import app.ui.theme.EditTextsThemes
import app.ui.theme.FrameThemeProvider
import app.ui.theme.ImageThemes
import app.ui.theme.IndicatorViewThemes
import app.ui.theme.PopupsThemeProvider
import app.ui.theme.ProgressBarThemeProvider
import app.ui.theme.RecyclerViewThemeProvider
import app.ui.theme.RecyclerViewThemes
import app.ui.theme.ScrollViewThemeProvider
import app.ui.theme.ScrollViewThemes
import app.ui.theme.SwitchThemes
import app.ui.theme.TextStyleSet
import app.ui.theme.TextThemeProvider
import app.ui.theme.TextThemeProvider2
import app.ui.theme.TextThemes
import app.ui.theme.ThemeMarker
import app.ui.theme.ViewThemeSet

// Every accessor hands out a fresh theme instance.
class DefaultStyleFactory : StyleFactory {
    override fun getViewThemes(): ViewThemeSet =
        LineStyles()
    override fun getTextStyles(): TextThemeProvider2 =
        LegendStyles()
    /**
     * getTextStyleSet returns the ChartStyles component-theme provider, matching the
     * ComponentThemesProvider type that StyleFactory declares for it.
     */
    override fun getTextStyleSet(): ComponentThemesProvider =
        ChartStyles()
    override fun getPagerThemes(): ProgressBarThemeProvider =
        GridStyles()
    override fun getAlertThemes(): ButtonsThemeProvider =
        DefaultButtonsThemeProvider()
    /**
     * getImageThemes returns PointStyles typed as TextStyleSet. The ImageThemes implementation,
     * BarStyles, comes from getTabThemes instead.
     */
    override fun getImageThemes(): TextStyleSet =
        PointStyles()
    override fun getCardThemes(): ChipsThemeProvider =
        ChipsThemes()
    override fun getPopupThemes(): PopupsThemeProvider =
        DefaultPopupsThemeProvider()
    override fun getScrollThemes(): FrameThemeProvider =
        SwitchThemes()
    override fun getRecyclerThemes(): EditTextsThemeProvider =
        EditTextsThemes()
    /**
     * These two names are fully qualified because neither BannerThemes nor DefaultBannerThemes is
     * imported.
     */
    override fun getDividerTheme(): app.ui.theme.BannerThemes =
        app.ui.theme.DefaultBannerThemes()
    override fun getCounterThemes(): ScrollViewThemeProvider =
        ScrollViewThemes()
    override fun getSeekBarThemes(): TextThemeProvider =
        TextThemes()
    override fun getIndicatorThemes(): ConstraintsThemeProvider =
        ConstraintsThemes()
    /**
     * axisStyles has a getter rather than a stored value, so every read constructs a new
     * AxisStyles and runs its cache check again.
     */
    override val axisStyles: ThemeMarker
        get() = AxisStyles()
    override fun getBorderTheme(): AlertCardsThemes =
        DefaultAlertCardsThemes()
    override fun getIndicatorViewThemes(): IndicatorViewThemes =
        DefaultIndicatorViewThemes()
    override fun getSwipeThemes(): RecyclerViewThemeProvider =
        RecyclerViewThemes()
    override fun getTabThemes(): ImageThemes =
        BarStyles()
}
