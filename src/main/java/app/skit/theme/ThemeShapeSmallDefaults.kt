package app.skit.theme

import app.ui.widgets.PinEntryLayout

/**
 * Adds no members, so all behaviour comes from PinEntryLayout unchanged.
 */
class ThemeShapeSmallDefaults : PinEntryLayout()
