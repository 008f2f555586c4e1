package app.callbacks

/**
 * Wraps a ResultCallbacks and extends d1.a.a.b without adding members.
 */
class ProviderAdapter(val provider: ResultCallbacks) : d1.a.a.b() {
}
