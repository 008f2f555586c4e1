/*
 * Parses the "allow_pdf_import" remote entry string as a JSON boolean.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString

internal class PdfImportFlagLoader(private val source: RemoteConfigSource, key: ConfigKey<*>) :
    () -> Boolean {
    override fun invoke(): Boolean {
        // The string true yields true and false yields false; handling of other text rests on the
        // source's JSON settings.
        return source.json.decodeFromString<Boolean>(
            source.getRemoteConfig().getValue("allow_pdf_import").checkSource().asString()
        )
    }
}
