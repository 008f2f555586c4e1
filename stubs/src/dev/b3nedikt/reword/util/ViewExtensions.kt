// Stand-in for reword's (dev.b3nedikt.reword, not served) text update helper: reads a string
// resource through the view's context (restring-wrapped contexts give the remote translation).
package dev.b3nedikt.reword.util

import android.view.View
import androidx.annotation.StringRes

fun View.updateTexts(@StringRes resId: Int, update: (CharSequence) -> Unit) {
    update(context.resources.getText(resId))
}
