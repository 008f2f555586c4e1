/*
 * Supplies the TextStyleTokens set as TextStyle values, each pairing an R.style id with its
 * resource name. It adds role aliases that point at those same instances instead of building new
 * ones.
 */
package design.tokens

import app.theme.TextStyle
import sk.it.overpass.R

open class TextStyleTheme : TextStyleTokens {
    override val Headline_Bold = TextStyle(R.style.Headline_Bold, "Headline_Bold")
    override val Subtitle_1 = TextStyle(R.style.Subtitle_1, "Subtitle_1")
    override val Subtitle_1_Bold = TextStyle(R.style.Subtitle_1_bold, "Subtitle_1_bold")
    override val Subtitle_2 = TextStyle(R.style.Subtitle_2, "Subtitle_2")
    override val Body_1 = TextStyle(R.style.Body_1, "Body_1")
    override val Body_1_Bold = TextStyle(R.style.Body_1_bold, "Body_1_bold")
    override val Body_2 = TextStyle(R.style.Body_2, "Body_2")
    override val Caption = TextStyle(R.style.Caption, "Caption")
    /**
     * The role aliases read the base styles through their getters while the constructor runs, so
     * each alias holds the same instance. A subclass overriding Body_1_Bold would have its getter
     * read before the subclass's own initializer had set it.
     */
    override val defaultFilter = Body_1_Bold
    override val actionButtonTextStyle = Body_1_Bold
    override val titleTextStyle = Subtitle_1_Bold
    override val bannerTextStyle = Body_2
    override val compactBannerTextStyle = Caption
}
