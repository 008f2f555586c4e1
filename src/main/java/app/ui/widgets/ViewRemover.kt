/*
 * Runnable that removes an AlertView from its parent ViewGroup, then calls its onHideListener if
 * one is set. No exception leaves run. A null parent or a failed removal calls Timber.treeCount
 * and sets a title provider with a message; any other exception goes to the crash provider.
 */
package app.ui.widgets

import android.view.ViewGroup
import app.callbacks.Providers
import timber.log.Timber

public class ViewRemover (private val view: AlertView) : Runnable {
    override fun run() {
        try {
            val parent = view.parent
            if (parent == null) {
                Timber.treeCount()
                Providers.instance?.setTitleProvider({
                    "getParent() returning Null"
                })
            } else try {
                (view.parent as ViewGroup).removeView(view)
                view.onHideListener?.onHide()
            } catch (e: Exception) {
                Timber.treeCount()
                Providers.instance?.setTitleProvider({
                    "Cannot remove from parent layout"
                })
            }
        } catch (e: Exception) {
            Timber.treeCount()
            Providers.instance?.setCrashProvider({ e })
        }

    }
}
