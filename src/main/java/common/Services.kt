package common

/**
 * Holder of the service types shared across the app.
 */
object Services {
    /**
     * A process-wide provider of services.
     */
    interface Provider
}
