package app.skit.theme

import app.ui.widgets.BaseConstraintLayout

/**
 * Adds no members, so all behaviour comes from BaseConstraintLayout unchanged.
 */
class ThemeStateLayerDefaults : BaseConstraintLayout()
