/*
 * Moves the view with viewId from the sheet's content view to the end of the given LinearLayout;
 * it does nothing if that view is not found.
 */
package app.bottomsheet

import android.view.View
import android.widget.LinearLayout

internal class ReorderChildLambda(
        private val sheet: ButtonsBottomSheet,
        private val viewId: Int
) : (LinearLayout) -> Unit {
  override fun invoke(view: LinearLayout) {
    sheet.contentView?.findViewById<View>(viewId)?.let { button ->
      view.run {
        removeView(button)
        addView(button)
      }
    }
  }
}
