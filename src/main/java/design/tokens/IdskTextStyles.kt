/*
 * Holds three fixed TextStyle constants, each pairing an R.style id with a name equal to that id's
 * resource name.
 */
package design.tokens

import app.theme.TextStyle
import sk.it.overpass.R

object IdskTextStyles {
    val Heading_M_IDSK = TextStyle(R.style.Heading_M_IDSK, "Heading_M_IDSK")
    val Label_IDSK = TextStyle(R.style.Label_IDSK, "Label_IDSK")
    val Button_IDSK = TextStyle(R.style.Button_IDSK, "Button_IDSK")
}
