/*
 * Sets a chip's text from the string resource id at index 0 of its styled attributes.
 */
package app.ui.widgets

import android.content.res.TypedArray
import sk.it.utils.StringResource

class ChipTextSetter(val chip: SkinnableChip) : (TypedArray) -> Unit {

    override fun invoke(array: TypedArray) {
        array.getResourceId(0, 0).let { resId ->
            if (resId > 0) {
                chip.setText(StringResource.StringIdResource(resId))
            }
        }
    }

}
