package app.skit.theme

import app.ui.widgets.SkinnableSwitchBase

/**
 * Adds no members, so all behaviour comes from SkinnableSwitchBase unchanged.
 */
class ThemeTypographyTitleDefaults : SkinnableSwitchBase()
