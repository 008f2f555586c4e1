/*
 * Asks getValueOrDefault for the value under IssueReportingConfigKey. It passes a default built
 * from false and three nulls, and an IssueReportingConfigLoader for the same key as the reader.
 * The default and the loader are created anew on each call.
 */
package app.config.remote

import app.remoteconfig.ConfigKey.IssueReportingConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.getValueOrDefault
import sk.it.cert_core.config.static_config.models.IssueReportingConfig

class IssueReportingConfigDefault(private val remoteConfig: RemoteConfigSource) : () -> IssueReportingConfig {
    override fun invoke() = remoteConfig.getValueOrDefault(
        IssueReportingConfigKey,
        IssueReportingConfig(false, null, null, null),
        IssueReportingConfigLoader(remoteConfig, IssueReportingConfigKey)
    )
}
