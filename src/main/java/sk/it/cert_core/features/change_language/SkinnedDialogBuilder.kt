package sk.it.cert_core.features.change_language

import android.app.Activity
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import android.view.View

/**
 * A message dialog over [activity]: a title, a message and a button that closes it, in the dialog
 * theme that [setStyle] gives (0 keeps the activity's own dialog theme).
 */
class SkinnedDialogBuilder private constructor(
    private val activity: Activity,
    private val themeProvider: View
) {
    @StyleRes
    private var style: Int = 0
    private var title: String? = null
    private var message: String? = null

    /**
     * Takes a theme resource such as DialogStyle.type. The value is read only when show() builds
     * the dialog.
     */
    fun setStyle(@StyleRes type: Int) {
        style = type
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    /**
     * A theme of 0 lets AlertDialog.Builder use the activity's alertDialogTheme. The OK button has
     * no listener, so it only dismisses the dialog.
     */
    fun show(): AlertDialog = AlertDialog.Builder(activity, style)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()

    companion object {
        fun create(activity: Activity, themeProvider: View) = SkinnedDialogBuilder(activity, themeProvider)
    }
}

/**
 * Dialog themes of [SkinnedDialogBuilder]; [type] is the theme resource (0: the activity's).
 */
enum class DialogStyle(@StyleRes val type: Int) {
    /**
     * 0 means no theme of its own, so the activity's dialog theme applies.
     */
    ALERT(0)
}
