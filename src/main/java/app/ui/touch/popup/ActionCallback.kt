/*
 * Declares one no-argument hook, onAction, for code that reacts to an action.
 */
package app.ui.touch.popup

interface ActionCallback {
	fun onAction()
}
