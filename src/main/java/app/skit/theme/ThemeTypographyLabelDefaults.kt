package app.skit.theme

import app.ui.widgets.BaseBindingLayout

/**
 * Adds no members; it shares BaseBindingLayout as its base with ThemeShapeLargeDefaults.
 */
class ThemeTypographyLabelDefaults : BaseBindingLayout()
