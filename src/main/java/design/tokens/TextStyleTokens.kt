/*
 * Declares the text styles a theme must provide. The last three members are default getters that
 * return defaultFilter, actionButtonTextStyle and titleTextStyle, so an implementer that changes
 * those three changes these as well.
 */
package design.tokens

import app.theme.TextStyle

interface TextStyleTokens {

    val Headline_Bold: TextStyle
    val Subtitle_1: TextStyle
    val Subtitle_1_Bold: TextStyle
    val Subtitle_2: TextStyle
    val Body_1: TextStyle
    val Body_1_Bold: TextStyle
    val Body_2: TextStyle
    val Caption: TextStyle
    val defaultFilter: TextStyle
    val actionButtonTextStyle: TextStyle
    val titleTextStyle: TextStyle
    val bannerTextStyle: TextStyle
    val compactBannerTextStyle: TextStyle
    val baseColor: TextStyle get() = defaultFilter
    val accentColor: TextStyle get() = actionButtonTextStyle
    val shadeColor: TextStyle get() = titleTextStyle
}
