package app.ui.widgets

import app.theme.mapper.ThemeMapper
import m0.b.i.g_2

/**
 * Both constructor arguments are null; theming goes through ThemeMapper<Any>.
 */
abstract class BaseSkinnedView protected constructor() : g_2(null, null), ThemeMapper<Any>
