package app.skit.theme

import app.ui.widgets.SkinnableCardBase

/**
 * Adds no members, so all behaviour comes from SkinnableCardBase unchanged.
 */
class ThemeIconDefaults : SkinnableCardBase()
