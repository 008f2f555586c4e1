/*
 * Inflates the chip's text binding with the chip as parent, and SkinnableChip uses it as its lazy
 * binding initializer.
 */
package app.ui.widgets

import android.view.LayoutInflater
import app.ui.binding2.ViewBindingTextPair

class ChipInflater(val chip: SkinnableChip) : () -> ViewBindingTextPair {

    override fun invoke(): ViewBindingTextPair =
        ViewBindingTextPair.inflate(
            LayoutInflater.from(chip.context),
            /* parent = */ chip
        )

}
