package app.skit.theme

import app.ui.widgets.BaseBindingLayout

/**
 * Adds no members, so all behaviour comes from BaseBindingLayout unchanged.
 */
class ThemeShapeLargeDefaults : BaseBindingLayout()
