/*
 * Renders a string resource into the view in one of two ways. Text wrapped in CDATA markers, or
 * accepted by HtmlPattern as HTML, is parsed as HTML with tappable links. Any other text has
 * paired marker strings turned into bold, underline and italic spans, and bullet-separated items
 * laid out as indented lines. The marker strings come from AutoSpanConfig, so callers can change
 * them on each call. The view also implements ThemeMapper by sending map through resolveTextTheme.
 */
package app.ui.widgets

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import app.colorfilter.ColorMode
import app.colorfilter.ColorUtils as ThemeRegistry
import app.binder.CircleLeadingMarginSpan
import app.binder.HtmlPattern
import app.binder.executePreservingEditMode
import app.text.spans.SpannableFormatter
import app.colorfilter.DensityUtils.dpToPx
import app.theme.ThemeSet
import app.theme.mapper.ThemeMapper
import app.ui.theme.TextTheme
import design.tokens.ColorTheme as DefaultThemeProvider
import androidx.appcompat.widget.AppCompatTextView
import sk.it.utils.StringResource
import unnamed.SpanProvider

/**
 * START and END wrap a whole string to force the HTML path; on that path every occurrence of both
 * is removed before parsing, not only the outer pair.
 */
private const val START = "<![CDATA["
private const val END = "]]>"

abstract class AutoSpanTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : AppCompatTextView(context, attrs), ThemeMapper<TextTheme> {

    /**
     * Runs once per instance at construction; the two resolvers and the updater are handed to
     * executePreservingEditMode, which decides when they are applied.
     */
    init {
        executePreservingEditMode(
            ThemeLookups::resolveTheme,
            ThemeLookups::resolveEditModeTheme,
            TextColorUpdater(this),
        )
    }

    open fun setAutoSpanText(
        strRes: StringResource?,
        onTap: ((String?) -> Unit)?,
        autoSpanTextConfig: AutoSpanConfig = AutoSpanConfig(),
    ) {
        // A null resource or blank text clears the view and returns early, so no span or HTML work
        // runs.
        val text: String = strRes?.resolve(context) ?: ""
        when {
            text.isBlank() -> {
                setText("")
                return
            }
        }

        // Both ends must match; a string that only starts with START goes to the HTML path only if
        // HtmlPattern accepts it.
        val isCDATA = text.startsWith(START) && text.endsWith(END)

        // Plain text without HTML markup gets the custom span markers applied
        if (!isCDATA && !HtmlPattern.isValidHtml(text)) {
            var spannable: CharSequence = SpannableString.valueOf(text)
            // A pass runs only when both its start and end markers appear somewhere in the text.
            // Each pass takes the previous result as input, so spans from earlier passes carry
            // into later ones: bold first, then underline, then italic.
            if (spannable.contains(autoSpanTextConfig.boldStartChars) &&
                spannable.contains(autoSpanTextConfig.boldEndChars)
            ) {
                spannable = SpannableFormatter.applySpans(
                    spannable,
                    autoSpanTextConfig.boldStartChars,
                    autoSpanTextConfig.boldEndChars,
                    SpanProvider.customSpanVariant,
                )
            }
            if (spannable.contains(autoSpanTextConfig.underlineStartChars) &&
                spannable.contains(autoSpanTextConfig.underlineEndChars)
            ) {
                spannable = SpannableFormatter.applySpans(
                    spannable,
                    autoSpanTextConfig.underlineStartChars,
                    autoSpanTextConfig.underlineEndChars,
                    SpanProvider.underlineSpanVariant,
                )
            }
            if (spannable.contains(autoSpanTextConfig.italicStartChars) &&
                spannable.contains(autoSpanTextConfig.italicEndChars)
            ) {
                spannable = SpannableFormatter.applySpans(
                    spannable,
                    autoSpanTextConfig.italicStartChars,
                    autoSpanTextConfig.italicEndChars,
                    SpanProvider.spanVariant,
                )
            }

            // bullets
            if (spannable.contains(autoSpanTextConfig.bulletChar)) {
                // Values in dp, converted to pixels: 18 is the gap and 3 the radius passed to
                // CircleLeadingMarginSpan.
                val leadIndentPx = dpToPx(18)
                val bulletMarginPx = dpToPx(3)
                // Splitting below always uses "•", whatever bulletChar is set to; when the text
                // has no "•", one is put in front so the whole text becomes a single item.
                val rawDeps = if (!spannable.contains("•"))
                    SpannableStringBuilder("•").append(spannable) else spannable
                // Leading and trailing bullets are stripped before splitting so no empty first or
                // last item is produced, e.g. "•a•b" splits to ["a", "b"]; two adjacent bullets in
                // the middle still yield an empty item. Items are taken as subsequences, so the
                // bold, underline and italic spans applied above are kept.
                val trimmedDeps = rawDeps.trim().trimStart('•').trimEnd('•')
                // itemStart tracks each item's offset in trimmedDeps; adding item.length + 1 skips
                // the separator, e.g. "a•bc" gives items at 0..1 and 2..4.
                var itemStart = 0
                val bulletDeps = trimmedDeps.split("•").map { item ->
                    trimmedDeps.subSequence(itemStart, itemStart + item.length).also { itemStart += item.length + 1 }
                }
                val cleanBullets = bulletDeps
                    .map { it.trimStart(' ').trimEnd(' ') }
                val output = SpannableStringBuilder()
                // Each item gets its own leading-margin span over its full length, and items are
                // joined by "\n" so each starts a new paragraph; an empty item still adds a line.
                cleanBullets.forEachIndexed { i, dep ->
                    val bulletSpan = SpannableString(dep).apply {
                        setSpan(
                            CircleLeadingMarginSpan(gapWidth = leadIndentPx, radius = bulletMarginPx),
                            0,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    if (i != 0) output.append("\n")
                    output.append(bulletSpan)
                }
                spannable = output
            }

            setText(spannable)
        } else {
            // Links in parsed HTML respond to taps only with LinkMovementMethod set and the view
            // clickable.
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
            // A default provider is installed when none is registered.
            if (ThemeRegistry.themeProvider == null) {
                ThemeRegistry.themeProvider = DefaultThemeProvider(ColorMode.NORMAL)
            }
            val provider = ThemeRegistry.themeProvider
            // The link colour changes only when otherLink has a colour value; otherwise the
            // current link colour stays.
            provider.otherLink.colorValue?.also {
                setLinkTextColor(
                    it.toInt()
                )
            }

            val html = text.replace(START, "").replace(END, "")
            // Uses FROM_HTML_MODE_LEGACY on API 24 and later, and the one-argument fromHtml on
            // older releases.
            setText(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(html)
                }
            )
        }
    }

    /**
     * bulletChar only decides whether the bullet layout runs; the other fields are the marker
     * pairs looked up with contains and passed to applySpans.
     */
    data class AutoSpanConfig(
        val boldStartChars: String = "[*",
        val boldEndChars: String = "*]",
        val underlineStartChars: String = "[_",
        val underlineEndChars: String= "_]",
        val italicStartChars: String = "[/",
        val italicEndChars: String = "/]",
        val linkStartChars: String = "[+",
        val linkEndChars: String = "+]",
        val bulletChar: String = "•",
    )

    val documentation: String?
        get() = null

    // Leaves name their theme as resolveTextTheme or provideTheme; map reads it through them.
    override fun map(themeSet: ThemeSet): TextTheme? = resolveTextTheme(themeSet)

    /**
     * The safe cast yields null when provideTheme returns something other than a TextTheme.
     */
    open fun resolveTextTheme(skitComponentThemes: ThemeSet): TextTheme? = provideTheme(skitComponentThemes) as? TextTheme
}
