/*
 * Provides text themes by forwarding ten getters to a DefaultTextThemeProvider. Body, title,
 * subtitle and label return their own namesakes. The other six are remapped: caption reads
 * overline, overline reads header, footnote reads caption, header reads footnote, and tooltip and
 * button swap. Construction also builds styles from the shared colour cache, filling that cache
 * first if it is null.
 */
package app.style

import app.ui.theme.DefaultTextThemeProvider
import app.ui.theme.TextTheme
import app.ui.theme.TextThemeProvider2

class LegendStyles : TextThemeProvider2 {
    val styles: TextTheme

    private val helper = DefaultTextThemeProvider()

    init {
        // Each of the three checks guards its own read; only the first can find the
        // cache empty, so bodyColors, overlineColors and styleColors are the same object.
        if (app.colorfilter.ColorUtils.colorCache == null) {
            app.colorfilter.ColorUtils.colorCache = design.tokens.ColorTheme(app.colorfilter.ColorMode.NORMAL)
        }
        val bodyColors = app.colorfilter.ColorUtils.colorCache
        val bodyTextColor = bodyColors.textPrimary
        if (app.colorfilter.ColorUtils.colorCache == null) {
            app.colorfilter.ColorUtils.colorCache = design.tokens.ColorTheme(app.colorfilter.ColorMode.NORMAL)
        }
        val overlineColors = app.colorfilter.ColorUtils.colorCache
        val overline = overlineColors.textWarning
        if (app.colorfilter.ColorUtils.colorCache == null) {
            app.colorfilter.ColorUtils.colorCache = design.tokens.ColorTheme(app.colorfilter.ColorMode.NORMAL)
        }
        val styleColors = app.colorfilter.ColorUtils.colorCache
        // styles sets only bodyColor, to textGray. overlineColor, captionColor and fontStyle stay
        // null.
        styles = app.ui.theme.TextTheme(
            bodyColor = styleColors.textGray,
            overlineColor = null,
            captionColor = null,
            fontStyle = null
        )
    }

    /**
     * Each getter calls helper on every call, so the result is whatever DefaultTextThemeProvider
     * returns at that moment.
     */
    override fun getBodyTheme(): app.ui.theme.TextTheme = helper.getBodyTheme()
    override fun getTitleTheme(): app.ui.theme.TextTheme = helper.getTitleTheme()
    override fun getSubtitleTheme(): app.ui.theme.TextTheme = helper.getSubtitleTheme()
    override fun getLabelTheme(): app.ui.theme.TextTheme = helper.getLabelTheme()
    override fun getCaptionTheme(): app.ui.theme.TextTheme = helper.getOverlineTheme()
    override fun getOverlineTheme(): app.ui.theme.TextTheme = helper.getHeaderTheme()
    override fun getFootnoteTheme(): app.ui.theme.TextTheme = helper.getCaptionTheme()
    override fun getTooltipTheme(): app.ui.theme.TextTheme = helper.getButtonTheme()
    override fun getButtonTheme(): app.ui.theme.TextTheme = helper.getTooltipTheme()
    override fun getHeaderTheme(): app.ui.theme.TextTheme = helper.getFootnoteTheme()
}
