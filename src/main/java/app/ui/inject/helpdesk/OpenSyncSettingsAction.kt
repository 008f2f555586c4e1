package app.ui.inject.helpdesk

import android.content.Intent
import android.provider.Settings

import androidx.fragment.app.Fragment

/**
 * An action that opens the sync settings.
 * @param host The fragment that this action is executed with; it has to be attached to an Activity.
 */
internal class OpenSyncSettingsAction(
    private val host: Fragment
): () -> Unit {
    
    override fun invoke() {
        val intent = Intent(Settings.ACTION_SYNC_SETTINGS)
        // startActivity needs the fragment to be attached; calling it when detached throws
        // IllegalStateException.
        host.startActivity(intent)
    }
}
