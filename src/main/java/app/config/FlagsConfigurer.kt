/*
 * Configures a kotlinx JSON builder to encode default values and to ignore unknown keys.
 */
package app.config

import kotlinx.serialization.json.JsonBuilder

object FlagsConfigurer: (JsonBuilder) -> Unit {
    override fun invoke(receiver: JsonBuilder) {
        receiver.encodeDefaults = true
        receiver.ignoreUnknownKeys = true
    }
}
