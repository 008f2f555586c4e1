/*
 * Handles environment picker selections. A picked item is stored as the apiKey preference, which
 * the next initialize reads as the initial selection. A Toast asks for a restart because nothing
 * is reloaded here. A null selection instead installs a title provider built from
 * EnvironmentNotFoundMessage.
 */
package app.cache.item

import android.app.Application
import android.widget.Toast
import app.callbacks.Providers
import timber.log.Timber

class EnvironmentChangeListener(val helper: BaseAppHelper, val application: Application) :
    (PickedItem?) -> Unit {
    override fun invoke(changedItem: PickedItem?) {
        if (changedItem != null) {
            helper.persistentAppPreferences.apiKey =
                changedItem.describe()

            Toast
                .makeText(
                    application.applicationContext,
                    "Restart application in order to reflect environment change!",
                    Toast.LENGTH_LONG,
                )
                .show()
        } else {
            val hasTrees = Timber.treeCount() > 0
            if (hasTrees) {
                // Message is only built while a log tree is planted
                val message = "Environment " + changedItem + " not found"
            }
            // Skipped when Providers.instance is null. With a null item, the message reads
            // "Environment null not found".
            Providers.instance?.setTitleProvider(EnvironmentNotFoundMessage(changedItem)::createMessage)
        }
    }
}
