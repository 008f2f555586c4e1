package app.theme;

import app.ui.theme.AlertCardsThemes;
import app.ui.theme.BannerThemes;
import app.ui.theme.ButtonsThemeProvider;
import app.ui.theme.ChipsThemeProvider;
import app.ui.theme.ComponentThemesProvider;
import app.ui.theme.ConstraintsThemeProvider;
import app.ui.theme.EditTextsThemeProvider;
import app.ui.theme.FrameThemeProvider;
import app.ui.theme.ImageThemes;
import app.ui.theme.IndicatorViewThemes;
import app.ui.theme.PopupsThemeProvider;
import app.ui.theme.ProgressBarThemeProvider;
import app.ui.theme.RecyclerViewThemeProvider;
import app.ui.theme.ScrollViewThemeProvider;
import app.ui.theme.TextStyleSet;
import app.ui.theme.TextThemeProvider;
import app.ui.theme.TextThemeProvider2;
import app.ui.theme.ViewThemeSet;

/**
 * The component theme groups. Java, so that callers can read each group both as a property and
 * through its getter (ThemeSet.kt of the first commit declares the same groups as Kotlin vals).
 */
public interface ThemeSet {
    /**
     * Callers must pick a group by its return type, because getter names do not follow the types.
     * For example, getImageThemes returns the text style set.
     */
    TextThemeProvider2 getTextStyles();

    TextStyleSet getImageThemes();

    RecyclerViewThemeProvider getSwipeThemes();

    ViewThemeSet getViewThemes();

    ImageThemes getTabThemes();

    ProgressBarThemeProvider getPagerThemes();

    FrameThemeProvider getScrollThemes();

    ScrollViewThemeProvider getCounterThemes();

    /**
     * The chips group that the chip slot names read is returned by getCardThemes.
     */
    ChipsThemeProvider getCardThemes();

    ComponentThemesProvider getTextStyleSet();

    ButtonsThemeProvider getAlertThemes();

    PopupsThemeProvider getPopupThemes();

    /**
     * The edit text group that the input reads is returned by getRecyclerThemes.
     */
    EditTextsThemeProvider getRecyclerThemes();

    BannerThemes getDividerTheme();

    TextThemeProvider getSeekBarThemes();

    ConstraintsThemeProvider getIndicatorThemes();

    AlertCardsThemes getBorderTheme();

    IndicatorViewThemes getIndicatorViewThemes();
}
