/*
 * Formats the post-update report, for example "Remote Config updated true"; a null value prints as
 * null.
 */
package app.remoteconfig

class RemoteConfigUpdatedMessage(private val updated: Boolean?) : () -> String {
    override fun invoke(): String {
        return "Remote Config updated $updated"
    }
}
