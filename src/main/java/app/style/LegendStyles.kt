package app.style

import app.ui.theme.DefaultTextThemeProvider
import app.ui.theme.TextTheme
import app.ui.theme.TextThemeProvider2

class LegendStyles : TextThemeProvider2 {
    val styles: TextTheme

    private val helper = DefaultTextThemeProvider()

    init {
        // Each of the three checks guards its own non-null assertion; only the first can find the
        // cache empty, so c, c2 and c3 are the same object.
        if (app.colorfilter.ColorUtils.colorCache == null) {
            app.colorfilter.ColorUtils.colorCache = design.tokens.ColorTheme(app.colorfilter.ColorMode.NORMAL)
        }
        val c = app.colorfilter.ColorUtils.colorCache!!
        val bodyC = c.textPrimary
        if (app.colorfilter.ColorUtils.colorCache == null) {
            app.colorfilter.ColorUtils.colorCache = design.tokens.ColorTheme(app.colorfilter.ColorMode.NORMAL)
        }
        val c2 = app.colorfilter.ColorUtils.colorCache!!
        val overline = c2.textWarning
        if (app.colorfilter.ColorUtils.colorCache == null) {
            app.colorfilter.ColorUtils.colorCache = design.tokens.ColorTheme(app.colorfilter.ColorMode.NORMAL)
        }
        val c3 = app.colorfilter.ColorUtils.colorCache!!
        // Only the grey body colour reaches styles; the primary and warning colours read above go
        // unused.
        styles = app.ui.theme.TextTheme(
            bodyColor = c3.textGray,
            overlineColor = null,
            captionColor = null,
            fontStyle = null
        )
    }

    override val bodyTheme: app.ui.theme.TextTheme get() = helper.bodyTheme
    override val titleTheme: app.ui.theme.TextTheme get() = helper.titleTheme
    override val subtitleTheme: app.ui.theme.TextTheme get() = helper.subtitleTheme
    override val labelTheme: app.ui.theme.TextTheme get() = helper.labelTheme
    /**
     * From caption onward each slot reads a different default slot, for example caption gives
     * overline and button gives tooltip; keep this mapping when editing.
     */
    override val captionTheme: app.ui.theme.TextTheme get() = helper.overlineTheme
    override val overlineTheme: app.ui.theme.TextTheme get() = helper.headerTheme
    override val footnoteTheme: app.ui.theme.TextTheme get() = helper.captionTheme
    override val tooltipTheme: app.ui.theme.TextTheme get() = helper.buttonTheme
    override val buttonTheme: app.ui.theme.TextTheme get() = helper.tooltipTheme
    override val headerTheme: app.ui.theme.TextTheme get() = helper.footnoteTheme
}
