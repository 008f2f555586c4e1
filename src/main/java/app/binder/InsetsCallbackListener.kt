/*
 * Adapts a lambda to OnApplyWindowInsetsListener. Each inset dispatch is passed to the callback,
 * and the insets are returned unchanged.
 */
package app.binder

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsCallbackListener(private val callback: (WindowInsetsCompat) -> Unit) :
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        callback(insets)

        return insets
    }
}
