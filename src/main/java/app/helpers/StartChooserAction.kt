/*
 * Opens the system chooser for the intent with an optional title; with a null activity nothing
 * starts and null is returned.
 */
package app.helpers

import android.app.Activity
import android.content.Intent

class StartChooserAction(
        private val intent: Intent,
        private val activity: Activity?,
        private val title: String?
) : () -> Any? {

    override fun invoke(): Any? {
        return activity?.startActivity(Intent.createChooser(intent, title))
    }
}
