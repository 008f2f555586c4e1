/*
 * When run, detaches a popup from its parent view, for example as the end action of a fade-out. A
 * failure is reported as a title text through Providers rather than thrown.
 */
package app.ui.touch.popup

import android.view.ViewGroup
import app.callbacks.Providers
import app.ui.widgets.FloatingPopup
import logging.TreeRegistry

internal class PopupRemover(private val v: FloatingPopup?) : Runnable {
	override fun run() {
		try {
			(v?.parent as? ViewGroup)?.removeView(v)
		} catch (e: Exception) {
			if (synchronized(TreeRegistry.logTrees) { TreeRegistry.logTrees.size > 0 }) {
				"${PopupRemover::class.java.simpleName}, $e"
			}

			Providers.instance?.setTitleProvider {
				"${this::class.java.simpleName}, $e"
			}
		}
	}
}
