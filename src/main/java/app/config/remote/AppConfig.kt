/*
 * Groups the app's settings into one data class of zero-argument functions. Each setting is read
 * only when its function is called, not fixed when the AppConfig is built. Providers in this
 * package, such as AnalyticsConfigProvider, fit these function types.
 */
package app.config.remote

import app.config.remote.models.InputValidationsConfig
import app.config.remote.models.Localizations
import app.config.remote.models.NetworkConfig
import app.config.remote.models.PinConfig
import sk.it.cert_core.config.static_config.models.AnalyticsConfig
import sk.it.cert_core.config.static_config.models.AutoLogoutConfig
import sk.it.cert_core.config.static_config.models.GeneralConfig
import sk.it.cert_core.config.static_config.models.IssueReportingConfig
import sk.it.cert_core.config.static_config.models.PassFieldsData
import sk.it.cert_core.config.static_config.models.TrustListConfig
import sk.it.cert_core.config.static_config.models.VcsConfig

/**
 * As a data class, its equality and hashCode compare the stored function objects, not the values
 * they would return. Calling a member such as analyticsConfig() runs the supplied provider every
 * time.
 */
data class AppConfig(
    val generalConfig: () -> GeneralConfig,
    val signingKeysConfig: () -> String,
    val passFieldsDataConfig: () -> PassFieldsData,
    val vcsConfig: () -> VcsConfig,
    val analyticsConfig: () -> AnalyticsConfig,
    val pinConfig: () -> PinConfig,
    val localizations: () -> Localizations,
    val networkConfig: () -> NetworkConfig,
    val trustListConfig: () -> TrustListConfig,
    val backgroundConfigurationConfig: () -> Boolean,
    val autoLogoutSeconds: () -> AutoLogoutConfig,
    val maxDGCCount: () -> Int,
    val maxDateOfBirthCount: () -> Int,
    val allowPdfImport: () -> Boolean,
    val issueReporting: () -> IssueReportingConfig,
    val inputValidations: () -> InputValidationsConfig,
    val temporaryCertContent: () -> String,
    val daysUntilExpiration: () -> Int,
    val tripPlanningUrl: () -> String,
    val importViaCovidPass: () -> Boolean,
    val certRules: () -> String,
    val allowWidgetCreation: () -> Boolean,
    val certRulesValueSetJson: () -> String,
)
