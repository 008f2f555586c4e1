package app.ui.theme

import app.theme.Color2

/**
 * A null textColor leaves the span color unset.
 */
data class SpanTheme(val textColor: Color2?)
