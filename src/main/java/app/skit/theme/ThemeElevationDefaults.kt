package app.skit.theme

import app.ui.widgets.BaseSkinnedView

/**
 * Adds no members, so all behaviour comes from BaseSkinnedView unchanged.
 */
class ThemeElevationDefaults : BaseSkinnedView()
