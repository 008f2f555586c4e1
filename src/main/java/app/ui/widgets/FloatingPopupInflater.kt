/*
 * Inflates the button card binding for a FloatingPopup, using the popup's context and the popup as
 * parent.
 */
package app.ui.widgets

import android.view.LayoutInflater
import app.ui.binding2.ViewBindingButtonCard

class FloatingPopupInflater(val popup: FloatingPopup) : () -> ViewBindingButtonCard {

    override fun invoke(): ViewBindingButtonCard =
        ViewBindingButtonCard.inflate(
            LayoutInflater.from(popup.context),
            /* parent = */ popup
        )

}
