// Stand-ins for Beagle's modules (io.github.pandulapeter.beagle.modules, not served): each keeps what
// it was built with; trigger() runs the entry's callback as a tap would.
package io.github.pandulapeter.beagle.modules

import io.github.pandulapeter.beagle.Beagle
import io.github.pandulapeter.beagle.common.configuration.Text
import io.github.pandulapeter.beagle.common.contracts.BeagleListItemContract
import io.github.pandulapeter.beagle.common.contracts.module.Module

class HeaderModule(val title: String, val subtitle: String? = null, val text: String? = null) : Module<HeaderModule> {
    override val label get() = listOfNotNull(title, subtitle, text).joinToString(" ")
}

class TextModule(val text: String, val type: Type = Type.NORMAL, val action: (() -> Unit)? = null) : Module<TextModule> {
    enum class Type { NORMAL, SECTION_HEADER, BUTTON }

    override val label get() = text
    override fun trigger() {
        action?.invoke()
    }
}

class SwitchModule(val text: String, initialValue: Boolean = false, val action: (Boolean) -> Unit = {}) : Module<SwitchModule> {
    var value: Boolean = initialValue
        private set

    override val label get() = "$text: $value"
    override fun trigger() {
        value = !value
        action(value)
    }
}

class SingleSelectionListModule<T : BeagleListItemContract>(
    val title: String,
    val items: List<T>,
    initiallySelectedItemId: String?,
    val handler: (T?) -> Unit = {},
) : Module<SingleSelectionListModule<T>> {
    var selectedItemId: String? = initiallySelectedItemId
        private set

    override val label get() = "$title: $selectedItemId"

    fun select(id: String?) {
        selectedItemId = id
        handler(items.firstOrNull { it.id == id })
    }

    /** Selects the item after the current one. */
    override fun trigger() {
        if (items.isEmpty()) return
        val index = items.indexOfFirst { it.id == selectedItemId }
        select(items[(index + 1) % items.size].id)
    }
}

class LogListModule(val title: Text? = null, val tag: String? = null) : Module<LogListModule> {
    override val label get() = title?.toString() ?: "Logs"
    val messages: List<String> get() = Beagle.messages[tag].orEmpty()
}

class NetworkLogListModule : Module<NetworkLogListModule> {
    override val label get() = "Network logs"
}

class DividerModule : Module<DividerModule> {
    override val label get() = "-"
}

/**
 * Triggering this entry does nothing in this stub, unlike Beagle, where switching it on draws a
 * keyline grid over the app.
 */
class KeylineOverlaySwitchModule : Module<KeylineOverlaySwitchModule> {
    override val label get() = "Keyline overlay"
}

/**
 * Triggering this entry does nothing in this stub, unlike Beagle, where switching it on slows down
 * the app's animations.
 */
class AnimationDurationSwitchModule : Module<AnimationDurationSwitchModule> {
    override val label get() = "Slow down animations"
}

class ScreenCaptureToolboxModule : Module<ScreenCaptureToolboxModule> {
    override val label get() = "Screen capture tools"
}

class DeviceInfoModule : Module<DeviceInfoModule> {
    override val label get() = "Device info"
}

class AppInfoButtonModule(val type: TextModule.Type = TextModule.Type.BUTTON) : Module<AppInfoButtonModule> {
    override val label get() = "Show app info"
}

class DeveloperOptionsButtonModule(val type: TextModule.Type = TextModule.Type.BUTTON) : Module<DeveloperOptionsButtonModule> {
    override val label get() = "Show developer options"
}

class ForceCrashButtonModule : Module<ForceCrashButtonModule> {
    override val label get() = "Crash the app"
    override fun trigger() {
        throw RuntimeException("Test crash")
    }
}
