package app.sidemenu

import app.config.remote.AppConfig
import app.config.remote.EnvironmentProvider
import sk.it.cert_core.config.static_config.models.GeneralConfig
import sk.it.cert_core.config.static_config.models.IssueReportingConfig

/** A config of which the side menu and the helpdesk read only the general and issue-reporting parts. */
fun menuConfig(issueReporting: IssueReportingConfig, general: GeneralConfig = GeneralConfig()): EnvironmentProvider {
    // Any read of another part throws and names the readers this config serves.
    val unused: () -> Nothing = { error("not read by the side menu or the helpdesk") }
    // General is the 1st of the 23 parts and issue reporting the 15th.
    val config = AppConfig(
        { general }, unused, unused, unused, unused, unused, unused, unused, unused, unused, unused, unused,
        unused, unused, { issueReporting }, unused, unused, unused, unused, unused, unused, unused, unused,
    )
    return object : EnvironmentProvider {
        override fun getAppConfig() = config
    }
}
