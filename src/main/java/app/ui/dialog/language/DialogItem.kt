/*
 * Describes one language row: optional drawable, title, locale and selection flag, with a
 * comparison that ignores selection.
 */
package app.ui.dialog.language

import androidx.annotation.DrawableRes
import sk.it.utils.StringResource
import java.util.Locale

data class DialogItem(
    @DrawableRes val imageRes: Int?,
    val title: StringResource,
    val locale: Locale,
    val selected: Boolean
) {

    /**
    Compares [DialogItem] objects while ignoring [DialogItem.selected] property.
     */
    infix fun equalsIgnoringSelected(other: Any?): Boolean {
        // Null or any value that is not a DialogItem yields false.
        val otherItem = other as? DialogItem ?: return false

        return this.imageRes == otherItem.imageRes && this.title == otherItem.title && this.locale == otherItem.locale
    }

    // The locale is left out of the hash.
    override fun hashCode(): Int {
        // A null drawable counts as 0 in the hash.
        var result = imageRes ?: 0
        result = 31 * result + title.hashCode()
        return 31 * result + selected.hashCode()
    }
}
