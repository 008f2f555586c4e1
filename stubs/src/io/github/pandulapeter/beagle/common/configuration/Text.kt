// Stand-in for Beagle's Text (io.github.pandulapeter.beagle, not served): a label shown by a module.
package io.github.pandulapeter.beagle.common.configuration

sealed class Text {
    data class CharSequence(val charSequence: kotlin.CharSequence) : Text() {
        override fun toString() = charSequence.toString()
    }
}
