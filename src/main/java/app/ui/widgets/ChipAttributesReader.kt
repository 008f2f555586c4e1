/*
 * Reads the SkinnableSquaredView styled attributes of a chip and hands them to ChipTextSetter, and
 * does nothing when attrs is null.
 */
package app.ui.widgets

import android.util.AttributeSet
import app.colorfilter.R
import app.colorfilter.useT

class ChipAttributesReader(val chip: SkinnableChip, val attrs: AttributeSet?) : () -> Unit {

    override fun invoke() {
        attrs?.let { attrs -> attrs.useT(chip.context, R.styleable.SkinnableSquaredView, block = ChipTextSetter(chip)) }
    }

}
