package app.style

import app.theme.Color2
import app.theme.TextStyle
import app.ui.theme.ButtonsTheme

// The button theme under the names ChartStyles gives its fields, in ButtonsTheme's order.
operator fun ButtonsTheme.Companion.invoke(
    hoverBg: Color2?, hoverBorder: Color2?, hoverText: Color2?, borderColor: Color2?, bgColor: TextStyle?,
    iconMuted: Color2?, iconMutedPressed: Color2?, iconMutedHover: Color2?, iconMutedPressedHover: Color2?, iconMutedFocus: TextStyle?,
    iconMutedPressedFocus: Color2?, textMuted: Color2?, textMutedPressed: Color2?, textMutedHover: Color2?, textMutedFocus: TextStyle?
) = ButtonsTheme(
    hoverBg, hoverBorder, hoverText, borderColor, bgColor,
    iconMuted, iconMutedPressed, iconMutedHover, iconMutedPressedHover, iconMutedFocus,
    iconMutedPressedFocus, textMuted, textMutedPressed, textMutedHover, textMutedFocus
)
