package app.ui.widgets

/**
 * The layout and attribute steps of a text view that has neither a layout of its own nor
 * attributes to read: both do nothing, and only the theme step changes the view.
 */
object ThemeLookups {
    /**
     * Both are no-ops, so their call order does not matter.
     */
    fun resolveTheme() {}

    fun resolveEditModeTheme() {}
}
