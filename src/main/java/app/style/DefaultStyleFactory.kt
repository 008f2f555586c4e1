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
    /**
     * Getters run the constructor on every read, so two reads of one property never return the
     * same object and each read repeats its colour lookups.
     */
    override val viewThemes: ViewThemeSet
        get() = LineStyles()
    override val textStyles: TextThemeProvider2
        get() = LegendStyles()
    override val textStyleSet: ComponentThemesProvider
        get() = ChartStyles()
    override val pagerThemes: ProgressBarThemeProvider
        get() = GridStyles()
    /**
     * Properties that return plain default providers do no colour work of their own when read.
     */
    override val alertThemes: ButtonsThemeProvider
        get() = DefaultButtonsThemeProvider()
    override val imageThemes: TextStyleSet
        get() = PointStyles()
    override val cardThemes: ChipsThemeProvider
        get() = ChipsThemes()
    override val popupThemes: PopupsThemeProvider
        get() = DefaultPopupsThemeProvider()
    override val scrollThemes: FrameThemeProvider
        get() = SwitchThemes()
    override val recyclerThemes: EditTextsThemeProvider
        get() = EditTextsThemes()
    override val dividerTheme: app.ui.theme.BannerThemes
        get() = app.ui.theme.DefaultBannerThemes()
    override val counterThemes: ScrollViewThemeProvider
        get() = ScrollViewThemes()
    override val seekBarThemes: TextThemeProvider
        get() = TextThemes()
    override val indicatorThemes: ConstraintsThemeProvider
        get() = ConstraintsThemes()
    override val axisStyles: ThemeMarker
        get() = AxisStyles()
    override val borderTheme: AlertCardsThemes
        get() = DefaultAlertCardsThemes()
    override val indicatorViewThemes: IndicatorViewThemes
        get() = DefaultIndicatorViewThemes()
    override val swipeThemes: RecyclerViewThemeProvider
        get() = RecyclerViewThemes()
    override val tabThemes: ImageThemes
        get() = BarStyles()
}
