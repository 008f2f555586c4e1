/*
 * Groups network settings; the environment list and the current environment are functions, so they
 * are evaluated on each call rather than fixed at construction.
 */
package app.config.remote.models

import sk.it.cert_core.config.static_config.models.Environment

data class NetworkConfig(
    val tlsEnabled: Boolean,
    val httpLoggingEnabled: Boolean,
    val connectionTimeout: Long,
    val readTimeout: Long,
    val writeTimeout: Long,
    val environments: () -> List<Environment>,
    val environment: () -> Environment,
)
