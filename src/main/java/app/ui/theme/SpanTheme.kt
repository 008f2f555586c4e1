package app.ui.theme

import app.theme.Color2

/**
 * A null textColor leaves the span color unset.
 */
data class SpanTheme(val textColor: Color2?) {
    // The same theme under the name the axis styles give its colour.
    companion object {
        operator fun invoke(style: Color2?) = SpanTheme(textColor = style)
    }
}
