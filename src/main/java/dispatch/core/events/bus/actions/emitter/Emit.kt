package dispatch.core.events.bus.actions.emitter

/**
 * Publishes an action event by running it.
 */
fun emit(action: () -> Unit) {
    // Runs at once on the caller's thread; any exception from the action reaches the caller.
    action()
}
