package app.bottomsheet

import androidx.annotation.IdRes

/**
 * How a bottom sheet keeps its content clear of the bottom window inset (the navigation bar).
 */
sealed class BottomInsetSetup {

    /**
     * The view with [viewId] in the sheet's content takes the inset as [bottomInsetApplyTo] says.
     */
    data class ViewBottomInsetSetup(
        @IdRes val viewId: Int,
        val bottomInsetApplyTo: BottomInsetApplyTo
    ) : BottomInsetSetup() {
        /**
         * Takes the constructor's arguments, with the second one named configuration, and builds
         * the same data class.
         */
        companion object {
            operator fun invoke(@IdRes viewId: Int, configuration: BottomInsetApplyTo) =
                ViewBottomInsetSetup(viewId, bottomInsetApplyTo = configuration)
        }
    }
}
