/*
 * Empty subclass of GroupItemDecoration, created through its no-argument constructor; it overrides
 * nothing.
 */
package app.skit.theme

import app.ui.widgets.GroupItemDecoration

class ThemeOpacityDefaults : GroupItemDecoration()
