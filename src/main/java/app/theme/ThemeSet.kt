/*
 * Gathers every component theme group behind one interface. A ThemeMapper receives a whole
 * ThemeSet, and its provideTheme picks out the group its component needs, which map then casts to
 * the mapper's theme type. Choose a property by its declared type, since several names describe
 * another kind of component than the group they return.
 */
package app.theme

import app.ui.theme.AlertCardsThemes
import app.ui.theme.BannerThemes
import app.ui.theme.ButtonsThemeProvider
import app.ui.theme.ChipsThemeProvider
import app.ui.theme.ComponentThemesProvider
import app.ui.theme.ConstraintsThemeProvider
import app.ui.theme.EditTextsThemeProvider
import app.ui.theme.FrameThemeProvider
import app.ui.theme.ImageThemes
import app.ui.theme.IndicatorViewThemes
import app.ui.theme.PopupsThemeProvider
import app.ui.theme.ProgressBarThemeProvider
import app.ui.theme.RecyclerViewThemeProvider
import app.ui.theme.ScrollViewThemeProvider
import app.ui.theme.TextStyleSet
import app.ui.theme.TextThemeProvider
import app.ui.theme.TextThemeProvider2
import app.ui.theme.ViewThemeSet

/**
 * Contract for a full theme set exposing typed style containers for each component.
 *
 */
interface ThemeSet {
    val textStyles: TextThemeProvider2
    /**
     * Yields a TextStyleSet, the three MainToolbarsTheme presets that DefaultTextStyles supplies.
     */
    val imageThemes: TextStyleSet
    val swipeThemes: RecyclerViewThemeProvider
    val viewThemes: ViewThemeSet
    /**
     * Yields ImageThemes, the thirteen image tints that DefaultImageThemes supplies.
     */
    val tabThemes: ImageThemes
    val pagerThemes: ProgressBarThemeProvider
    /**
     * A FrameThemeProvider such as SwitchThemes, which supplies a main and an alternate
     * FrameTheme.
     */
    val scrollThemes: FrameThemeProvider
    val counterThemes: ScrollViewThemeProvider
    val cardThemes: ChipsThemeProvider
    val textStyleSet: ComponentThemesProvider
    val alertThemes: ButtonsThemeProvider
    val popupThemes: PopupsThemeProvider
    val recyclerThemes: EditTextsThemeProvider
    /**
     * Banner presets, as in DefaultBannerThemes.
     */
    val dividerTheme: BannerThemes
    val seekBarThemes: TextThemeProvider
    val indicatorThemes: ConstraintsThemeProvider
    /**
     * Alert card presets, as in DefaultAlertCardsThemes.
     */
    val borderTheme: AlertCardsThemes
    val indicatorViewThemes: IndicatorViewThemes
}
