// Stand-in for Beagle's BeagleLogger (io.github.pandulapeter.beagle, not served): forwards a log
// message to the drawer's message list.
package io.github.pandulapeter.beagle.log

import io.github.pandulapeter.beagle.Beagle

object BeagleLogger {
    fun log(message: String, tag: String? = null) = Beagle.sendToBeagle(message, tag)
}
