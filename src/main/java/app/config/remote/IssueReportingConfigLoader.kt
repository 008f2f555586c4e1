/*
 * Decodes the "issue_reporting_config" remote entry, fetched as a string after checkSource, into
 * an IssueReportingConfig with the source's JSON instance.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString
import sk.it.cert_core.config.static_config.models.IssueReportingConfig

internal class IssueReportingConfigLoader(private val source: RemoteConfigSource, key: ConfigKey<*>) :
    () -> IssueReportingConfig {
    override fun invoke(): IssueReportingConfig {
        // Malformed JSON or a missing required field makes decoding throw.
        return source.json.decodeFromString<IssueReportingConfig>(
            source.getRemoteConfig().getValue("issue_reporting_config").checkSource().asString()
        )
    }
}
