package app.design.kit.ui.theming.buttons

import app.theme.mapper.ThemeMapper

// The button's theme mapper under the name StyledButton casts to.
typealias ButtonThemeResolver = ThemeMapper<*>
