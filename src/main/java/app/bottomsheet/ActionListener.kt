/*
 * Callback with a single no-argument method, onAction.
 */
package app.bottomsheet

interface ActionListener {
  fun onAction()
}
