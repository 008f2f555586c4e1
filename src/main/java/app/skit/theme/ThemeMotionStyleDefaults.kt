package app.skit.theme

import app.ui.widgets.CardLayout

/**
 * Adds no members, so all behaviour comes from CardLayout unchanged.
 */
class ThemeMotionStyleDefaults : CardLayout()
