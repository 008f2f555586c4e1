/*
 * Implements ThemeSet by constructing one theme object per component family, holding no fields and
 * caching nothing. Each getter builds a new instance on every call, so repeated calls return
 * distinct objects, and callers that need a stable theme must keep the result. Method names and
 * returned types do not pair one-to-one; for example, getScrollThemes builds a SwitchThemes, so
 * callers should go by the declared return type.
 */
package app.colorfilter

import app.theme.ThemeSet
import app.ui.theme.AlertCardsThemes
import app.ui.theme.BannerThemes
import app.ui.theme.ButtonsThemeProvider
import app.ui.theme.ChipsThemeProvider
import app.ui.theme.ChipsThemes
import app.ui.theme.ComponentThemesProvider
import app.ui.theme.ConstraintsThemeProvider
import app.ui.theme.ConstraintsThemes
import app.ui.theme.DefaultAlertCardsThemes
import app.ui.theme.DefaultBannerThemes
import app.ui.theme.DefaultButtonsThemeProvider
import app.ui.theme.DefaultComponentThemes
import app.ui.theme.DefaultImageThemes
import app.ui.theme.DefaultIndicatorViewThemes
import app.ui.theme.DefaultMainThemes
import app.ui.theme.DefaultPopupsThemeProvider
import app.ui.theme.DefaultTextStyles
import app.ui.theme.DefaultTextThemeProvider
import app.ui.theme.EditTextsThemeProvider
import app.ui.theme.EditTextsThemes
import app.ui.theme.FrameThemeProvider
import app.ui.theme.ImageThemes
import app.ui.theme.IndicatorViewThemes
import app.ui.theme.PopupsThemeProvider
import app.ui.theme.ProgressBarThemeProvider
import app.ui.theme.ProgressBarThemes
import app.ui.theme.RecyclerViewThemeProvider
import app.ui.theme.RecyclerViewThemes
import app.ui.theme.ScrollViewThemeProvider
import app.ui.theme.ScrollViewThemes
import app.ui.theme.SwitchThemes
import app.ui.theme.TextStyleSet
import app.ui.theme.TextThemeProvider
import app.ui.theme.TextThemeProvider2
import app.ui.theme.TextThemes
import app.ui.theme.ViewThemeSet

internal class ComponentFactoryImpl : ThemeSet {

    /**
     * It is called with no arguments, so nothing in this factory configures the theme it returns.
     */
    override fun getViewThemes(): ViewThemeSet = DefaultMainThemes()

    override fun getAlertThemes(): ButtonsThemeProvider = DefaultButtonsThemeProvider()

    override fun getTextStyles(): TextThemeProvider2 = DefaultTextThemeProvider()

    override fun getTextStyleSet(): ComponentThemesProvider = DefaultComponentThemes()

    override fun getPagerThemes(): ProgressBarThemeProvider = ProgressBarThemes()

    /**
     * The image getter returns DefaultTextStyles, the TextStyleSet implementation, not an
     * ImageThemes; getTabThemes supplies the ImageThemes.
     */
    override fun getImageThemes(): TextStyleSet = DefaultTextStyles()

    override fun getCardThemes(): ChipsThemeProvider = ChipsThemes()

    override fun getPopupThemes(): PopupsThemeProvider = DefaultPopupsThemeProvider()

    /**
     * Scroll themes come from SwitchThemes typed as FrameThemeProvider, while getCounterThemes
     * supplies the ScrollViewThemeProvider.
     */
    override fun getScrollThemes(): FrameThemeProvider = SwitchThemes()

    override fun getRecyclerThemes(): EditTextsThemeProvider = EditTextsThemes()

    override fun getDividerTheme(): BannerThemes = DefaultBannerThemes()

    override fun getCounterThemes(): ScrollViewThemeProvider = ScrollViewThemes()

    override fun getSeekBarThemes(): TextThemeProvider = TextThemes()

    /**
     * getIndicatorThemes returns ConstraintsThemes, while getIndicatorViewThemes below supplies
     * the IndicatorViewThemes type.
     */
    override fun getIndicatorThemes(): ConstraintsThemeProvider = ConstraintsThemes()

    override fun getBorderTheme(): AlertCardsThemes = DefaultAlertCardsThemes()

    override fun getIndicatorViewThemes(): IndicatorViewThemes = DefaultIndicatorViewThemes()

    override fun getSwipeThemes(): RecyclerViewThemeProvider = RecyclerViewThemes()

    /**
     * Tab themes are the ImageThemes implementation, DefaultImageThemes.
     */
    override fun getTabThemes(): ImageThemes = DefaultImageThemes()

}
