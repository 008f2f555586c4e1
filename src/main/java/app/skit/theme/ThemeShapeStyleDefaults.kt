package app.skit.theme

import app.ui.widgets.SkinnedMaterialCard

/**
 * Adds no members, so all behaviour comes from SkinnedMaterialCard unchanged.
 */
class ThemeShapeStyleDefaults : SkinnedMaterialCard()
