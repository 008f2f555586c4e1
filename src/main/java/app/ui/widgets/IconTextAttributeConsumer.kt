/*
 * Applies icon and text attributes from the typed array to the owning AlertCardView.
 */
package app.ui.widgets

import android.content.res.TypedArray
import sk.it.utils.StringResource

class IconTextAttributeConsumer(owner: AlertCardAttributeReader): (TypedArray) -> Unit
{
    private val owner: AlertCardView = owner.owner

    override fun invoke(array: TypedArray)
    {
        // Index 0 is the icon and index 1 the text; a resource id of 0 means unset and is skipped.
        array.getResourceId(0, 0).let { icon ->
            if (icon > 0)
                owner.setIconResource(icon)
        }

        array.getResourceId(1, 0).let { stringId ->
            if (stringId > 0)
                owner.setText(StringResource.StringIdResource(stringId))
        }
    }
}
