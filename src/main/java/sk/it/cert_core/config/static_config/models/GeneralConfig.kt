package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty or partial serialized config still decodes, with absent
 * keys taking the values below.
 */
@Serializable
data class GeneralConfig(
    /**
     * minimum interval in seconds between fetches of the remote config
     */
    val remoteConfigFetchIntervalSeconds: Long = 0L,

    /**
     * call centre phone number
     */
    val callCentreNumber: String = "012345678",

    /**
     * duration for which user needs to wait on the update keys screen
     */
    val updateKeysMinimumScreenTimeSeconds: Long = 1,

    /**
     * url of a website which shows local information about covid-19 epidemic in SK
     */
    val koronaGovWebUrl: String = "https://korona.gov.sk/",

    /**
     * Set to true if Android default screenshot mechanism should be disabled on this device.
     */
    val disableScreenshots: Boolean = true,
)
