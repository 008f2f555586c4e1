/*
 * Looks up a view by id in the activity window's decor view, returning null when no view has that
 * id.
 */
package app.helpers.view

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

class FindViewByIdAction(
        private val activity: Activity,
        @IdRes private val viewId: Int
) : () -> View? {

    override fun invoke(): View? {
        return activity.window.decorView.findViewById(viewId)
    }

}
