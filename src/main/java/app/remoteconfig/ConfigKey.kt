/*
 * Lists the remote config parameters as singleton keys, each pairing an exact parameter name with
 * the value type expected for it. The value providers look a parameter up by its key string alone,
 * so each name must match the remote parameter as written, mixed naming styles included. Because
 * the class is sealed, every key is one of the objects declared here, which lets a when over
 * ConfigKey be exhaustive.
 */
package app.remoteconfig

import sk.it.arch_android_business.entities.locale_change.models.Translations
import sk.it.cert_core.config.static_config.models.Environment
import sk.it.cert_core.config.static_config.models.IssueReportingConfig
import sk.it.cert_core.config.static_config.models.PassFieldsData
import sk.it.cert_core.config.static_config.models.TrustListConfig
import sk.it.cert_core.config.static_config.models.VcsConfig

/**
 * T only tags the key at compile time: the providers accept ConfigKey<*> and read nothing but key.
 */
sealed class ConfigKey<T>(val key: String) {
    object VersionControlKey : ConfigKey<VcsConfig>("versionControl")
    object RemoteLocalizationsEnabledKey : ConfigKey<Boolean>("remoteLocalizationsEnabled")
    object AllowPdfImportKey : ConfigKey<Boolean>("allow_pdf_import")
    object LocalizationsKey : ConfigKey<List<Translations>>("localizations")
    object EnvironmentsKey : ConfigKey<List<Environment>>("environments")
    object SlovakSigningKeyKey : ConfigKey<String>("slovak_signing_key")
    object CallCentreNumberKey : ConfigKey<String>("call_centre_number")
    object PassFieldsDataKey : ConfigKey<PassFieldsData>("pass_fields_data")
    object AnalyticsEnabledKey : ConfigKey<Boolean>("is_analytics_enabled")
    object BackgroundConfigUpdatesKey : ConfigKey<Boolean>("enable_background_config_updates")
    /**
     * The _v2 suffix is part of the name, so this key reads trust_list_config_v2, not
     * trust_list_config.
     */
    object TrustListConfigKey : ConfigKey<TrustListConfig>("trust_list_config_v2")
    object AutoLogoutSecondsKey : ConfigKey<Long>("auto_logout_seconds")
    object MaxDgcCountKey : ConfigKey<Int>("MaxDGCCount")
    object MaxDateOfBirthCountKey : ConfigKey<Int>("MaxDateOfBirthCount")
    object IssueReportingConfigKey : ConfigKey<IssueReportingConfig>("issue_reporting_config")
    object ExpirationDaysKey : ConfigKey<Int>("number_of_days_until_expiration")
    object TripPlanningUrlKey : ConfigKey<String>("tripPlanningUrl")
    object ImportViaCovidPassKey : ConfigKey<Boolean>("importViaCovidPass")
    object CertRulesListKey : ConfigKey<String>("certRulesList")
    object CertRulesValueSetKey : ConfigKey<String>("certRulesValueSet")
    object WidgetCreationEnabledKey : ConfigKey<Boolean>("enable_widget_creation")
}
