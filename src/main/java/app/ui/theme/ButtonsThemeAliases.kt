package app.ui.theme

// The button theme under the name its callers use.
typealias ButtonsTheme2 = ButtonsTheme
