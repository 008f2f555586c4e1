package app.cache.item

import io.github.pandulapeter.beagle.common.configuration.Text
import io.github.pandulapeter.beagle.common.contracts.BeagleListItemContract
import sk.it.cert_core.config.static_config.models.Environment

/**
 * An environment offered by the drawer's environment picker, listed by its label.
 */
data class PickedItem(val label: Text, val value: Environment) : BeagleListItemContract {
    /**
     * The picker shows the label here, not the environment name; as a data class, items with equal
     * label and environment are equal.
     */
    override val title: Text get() = label

    /**
     * The environment's name, as it is stored for the next start.
     */
    fun describe(): String = value.environment
}

/**
 * The text as a drawer label.
 */
internal fun CharSequence.label(): Text = Text.CharSequence(this)
