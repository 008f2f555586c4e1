/*
 * Sealed state with one case, which carries nullable StringResource button text.
 */
package app.ui.widgets

import sk.it.utils.StringResource

public sealed class PinButtonState {
    public data class PinButtonText(val pinButtonText: StringResource?) : PinButtonState()
}
