package app.skit.theme

import app.ui.widgets.LegacyPinEntryLayout

/**
 * Adds no members, so all behaviour comes from LegacyPinEntryLayout unchanged.
 */
class ThemeShapeMediumDefaults : LegacyPinEntryLayout()
