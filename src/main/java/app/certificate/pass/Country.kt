/*
 * Holds a country's optional drawable resource id, where null means the country has no image.
 */
package app.certificate.pass

import androidx.annotation.DrawableRes

data class Country(
        @DrawableRes val imageRes: Int?
)
