package app.config.remote.models

import app.event.EventRegistry

/**
 * Sets up one event's builder in the registry: its name creator and the properties sent with it.
 */
interface EventPropertyBinder : (EventRegistry.EventBuilder<*>, Class<*>) -> Unit
