/*
 * Declares one no-argument hook, onDismiss, for code told of a dismissal.
 */
package app.ui.touch.popup

interface DismissCallback {
	fun onDismiss()
}
