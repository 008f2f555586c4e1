package app.callbacks

/**
 * Wraps a ResultCallbacks and extends Timber.DebugTree without adding members.
 */
class ProviderAdapter(val provider: ResultCallbacks) : timber.log.Timber.DebugTree() {
}
