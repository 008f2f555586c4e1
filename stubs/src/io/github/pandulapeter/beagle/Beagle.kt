// Stand-in for Beagle (io.github.pandulapeter.beagle, the debug drawer; not served): a plain holder
// that keeps the modules it is given and the messages sent to it, so a launcher can list and trigger
// the modules. It draws no drawer.
package io.github.pandulapeter.beagle

import android.app.Application
import io.github.pandulapeter.beagle.common.configuration.Appearance
import io.github.pandulapeter.beagle.common.configuration.Behavior
import io.github.pandulapeter.beagle.common.contracts.module.Module

object Beagle {

    var application: Application? = null
        private set
    var appearance: Appearance = Appearance()
        private set
    var behavior: Behavior = Behavior()
        private set

    /** The modules in the order they were set. */
    val modules = mutableListOf<Module<*>>()

    /** Messages sent to the drawer, by tag (null for untagged). */
    val messages = linkedMapOf<String?, MutableList<String>>()

    fun initialize(application: Application, appearance: Appearance = Appearance(), behavior: Behavior = Behavior()): Boolean {
        this.application = application
        this.appearance = appearance
        this.behavior = behavior
        return true
    }

    fun set(vararg modules: Module<*>) {
        this.modules.clear()
        this.modules.addAll(modules)
    }

    fun sendToBeagle(message: String, tag: String? = null) {
        messages.getOrPut(tag) { mutableListOf() }.add(message)
    }
}
