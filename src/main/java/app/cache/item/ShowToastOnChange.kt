/*
 * Show String Keys switch action: it stores the state in the notify preference, then a Toast asks
 * for a restart.
 */
package app.cache.item

import android.widget.Toast

class ShowToastOnChange(val helper: BaseAppHelper) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        helper.persistentAppPreferences.notify = isChecked
        Toast.makeText(helper.context, "Reštartujte aplikaciu aby sa prejavili všetky zmeny", Toast.LENGTH_LONG).show()
    }
}
