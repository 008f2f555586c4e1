/*
 * Bottom sheet with a main and a secondary button, each chosen by ButtonType. When the two types
 * are equal, the sheet logs a warning and registers a conflict message. Before showing, it can
 * grow the parent ConstraintLayout by the window's bottom inset, capped at the screen height.
 * applyToButtons reveals the button row and lets callers change it, for example by reordering it
 * with ReorderChildLambda.
 */
package app.bottomsheet

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binder.getStatusBarHeight
import app.binder.show
import app.callbacks.Providers
import androidx.core.view.ViewCompat
import sk.it.overpass.R
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType
import timber.log.Timber

class ButtonsBottomSheet(
        layoutResId: Int,
        activity: Activity,
        bottomInsetSetup: BottomInsetSetup,
        cancellable: Boolean = true,
        val mainActionType: ButtonType,
        val secondaryActionType: ButtonType = ButtonType.NEUTRAL,
        private val outsideCancelable: Boolean = true
) : BottomSheetDialogBuilder<ButtonsBottomSheet>(
        layoutResId,
        activity,
        bottomInsetSetup,
        cancellable
) {

  /**
   * Defaults to outsideCancelable; while this is true, onPreShow leaves the layout height alone.
   */
  var ignoreInsets = outsideCancelable

  // Each button type has its own button in the sheet's layout.
  val mainActionButtonId get() = mainActionType.buttonId
  val secondaryActionButtonId get() = secondaryActionType.buttonId

  /**
   * Each ButtonType maps to a fixed view id, so equal main and secondary types resolve to the same
   * button.
   */
  private val ButtonType.buttonId
    get() = when (this) {
      ButtonType.POSITIVE -> R.id.skit_btn_positive
      ButtonType.NEGATIVE -> R.id.skit_btn_negative
      ButtonType.NEUTRAL -> R.id.skit_btn_neutral
    }

  init {
    if (mainActionType == secondaryActionType) {
      // The warning is logged only when a Timber tree is planted; the conflict message is
      // registered only when Providers.instance is non-null.
      if (Timber.treeCount() > 0) {
        Timber.w("Button types should not be the same. main - $mainActionType, secondary - $secondaryActionType")
      }
      Providers.instance?.setTitleProvider(ButtonTypeConflictMessage(this))
    }
  }

  override fun onContentViewCreated(contentView: View) {
  }

  override fun onPreShow() {
    if (ignoreInsets) return // No need to calculate
    contentView
            ?.findViewById<ConstraintLayout>(R.id.skit_cl_bottom_sheet_dialog_parent)
            ?.let { constraintLayout ->
              val layoutParams = constraintLayout.layoutParams
              // Falls back to 0 when the activity has no content view, the insets are not yet
              // attached, or the lookup throws.
              val bottomInset = runCatching {
                (activity as? Activity)?.findViewById<View?>(android.R.id.content)?.let { ViewCompat.getRootWindowInsets(it) }?.systemWindowInsetBottom
              }.getOrNull() ?: 0

              // Example: a screen of 2000 with a status bar of 80 gives 1920. A layout height of
              // 1800 plus an inset of 150 gives 1950, which is larger, so the height is set to the
              // full 2000. A desired height of 1700 would be kept as is.
              val availableHeight = getScreenHeight() - activity.getStatusBarHeight()

              val desiredHeight = layoutParams.height + bottomInset

              // If the desired height is taller than height of
              // the screen minus the status bar we must set it manually to screen height
              layoutParams.height = if (availableHeight < desiredHeight) {
                getScreenHeight()
              } else {
                desiredHeight
              }
              constraintLayout.layoutParams = layoutParams
              constraintLayout.requestLayout()
            }
  }

  /**
   * Does nothing while contentView is null or the layout has no ll_bottom_sheet_buttons, so call
   * it only after the content view is created.
   */
  fun applyToButtons(block: LinearLayout.() -> Unit) {
    contentView?.findViewById<LinearLayout?>(R.id.ll_bottom_sheet_buttons)?.let { layout ->
      layout.show()
      layout.block()
    }
  }
}
