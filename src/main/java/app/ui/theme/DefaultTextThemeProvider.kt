/*
 * Supplies a TextTheme for each text role, built from colours in ColorUtils.instance's colour
 * cache. Each theme is created once, during construction, and stored in a field, so every call to
 * a getter returns that same stored instance. The class is open, so subclasses may override
 * individual getters.
 */
package app.ui.theme

import app.colorfilter.ColorUtils

open class DefaultTextThemeProvider : TextThemeProvider2 {

    /**
     * ColorUtils.instance and its colour cache must be ready before construction, since all ten
     * fields read from them while the object initialises.
     */
    private val labelTheme = TextTheme(ColorUtils.instance.getColorCache().labelColor())
    private val bodyTheme = TextTheme(ColorUtils.instance.getColorCache().bodyColor())
    private val captionTheme = TextTheme(ColorUtils.instance.getColorCache().captionColor())
    private val overlineTheme = TextTheme(ColorUtils.instance.getColorCache().overlineColor())
    private val tooltipTheme = TextTheme(ColorUtils.instance.getColorCache().tooltipColor())
    /**
     * Title is the only role given a disabled colour; its highlight and pressed colours stay null.
     */
    private val titleTheme = TextTheme(ColorUtils.instance.getColorCache().titleColor(), ColorUtils.instance.getColorCache().titleDisabledColor())
    private val subtitleTheme = TextTheme(ColorUtils.instance.getColorCache().subtitleColor())
    private val buttonTheme = TextTheme(ColorUtils.instance.getColorCache().buttonColor())
    private val footnoteTheme = TextTheme(ColorUtils.instance.getColorCache().footnoteColor())
    private val headerTheme = TextTheme(ColorUtils.instance.getColorCache().headerColor())

    override fun getBodyTheme(): TextTheme {
        return bodyTheme
    }

    override fun getLabelTheme(): TextTheme {
        return captionTheme
    }

    override fun getCaptionTheme(): TextTheme {
        return overlineTheme
    }

    override fun getButtonTheme(): TextTheme {
        return buttonTheme
    }

    override fun getOverlineTheme(): TextTheme {
        return tooltipTheme
    }

    override fun getTitleTheme(): TextTheme {
        return titleTheme
    }

    override fun getSubtitleTheme(): TextTheme {
        return subtitleTheme
    }

    override fun getFootnoteTheme(): TextTheme {
        return headerTheme
    }

    override fun getTooltipTheme(): TextTheme {
        return footnoteTheme
    }

    override fun getHeaderTheme(): TextTheme {
        return labelTheme
    }
}
