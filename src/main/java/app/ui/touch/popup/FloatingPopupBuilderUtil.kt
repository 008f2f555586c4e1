/*
 * Shows a FloatingPopup over an activity's window. show fades out and detaches any popups still
 * attached to that window. It then keeps the activity in a shared static through a weak reference
 * and returns a builder holding the new popup. The setters pass title, message and position
 * straight to that popup and return the builder for chaining. getFloatingPopup attaches the popup
 * to the decor view on the UI thread if it has no parent yet, and returns it without waiting for
 * that to happen.
 */
package app.ui.touch.popup

import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.callbacks.Providers
import app.ui.widgets.FloatingPopup
import app.ui.widgets.SlideAnimation
import java.lang.ref.WeakReference
import logging.TreeRegistry
import sk.it.utils.StringResource

class FloatingPopupBuilderUtil {
	private var popup: FloatingPopup? = null
	
	fun setMessage(text: StringResource): FloatingPopupBuilderUtil {
		popup?.setMessage(text)
		return this
	}
	
	fun setPosition(position: SlideAnimation): FloatingPopupBuilderUtil {
		popup?.setPosition(position)
		return this
	}
	
	fun setTitle(text: StringResource): FloatingPopupBuilderUtil {
		popup?.setTitle(text)
		return this
	}
	
	fun getFloatingPopup(): FloatingPopup? {
		activityRef?.get()?.let { activity ->
			activity.runOnUiThread {
				(activityRef?.get()?.window?.decorView as? ViewGroup)?.let { decorView ->
					if (popup?.parent == null) {
						popup?.invalidate()
						// The parent check runs inside the UI-thread task, so repeated calls
						// cannot add the same view twice, which addView would reject with an
						// exception.
						decorView.addView(popup)
					}
				}
			}
		}
		
		return popup
	}
	
	companion object {
		/**
		 * This lives in the companion, so each show replaces the activity that every builder's
		 * getFloatingPopup attaches to.
		 */
		private var activityRef: WeakReference<Activity>? = null
		
		fun show(
				activity: Activity,
				floatingPopup: FloatingPopup
		): FloatingPopupBuilderUtil {
			val util = FloatingPopupBuilderUtil()
			
			try {
				val decorView = activity.window.decorView as ViewGroup
				
				for (index in 0 until decorView.childCount) {
					val child = decorView.getChildAt(index)
					
					(child as? FloatingPopup)?.let { action ->
						if (action.windowToken != null) {
							ViewCompat.animate(action).alpha(0f).withEndAction(PopupRemover(action))
						}
					}
				}
			} catch (e: Exception) {
				if (synchronized(TreeRegistry.logTrees) { TreeRegistry.logTrees.size > 0 }) {
					"${FloatingPopupBuilderUtil::class.java.javaClass.simpleName}, $e"
				}
				
				Providers.instance?.setTitleProvider(ExceptionMessageSupplier(e))
			}
			
			activityRef = WeakReference<Activity>(activity)
			util.popup = floatingPopup
			floatingPopup.setShowing(true)
			
			return util
		}
	}
}
