/*
 * On a view click, builds a MaterialDatePicker for the birth date input and shows it. The new
 * picker is stored in fragment.datePickerDialog. Its selection reaches the fragment through
 * DateSelectionHandler. The click is ignored when the fragment has no navHost.
 */
package app.result.emit

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import n0.d.a.d.o.a
import n0.d.a.d.o.a0
import n0.d.a.d.o.g_2
import n0.d.a.d.o.s
import n0.d.a.d.o.x
import sk.it.cert_core.features.result.BaseResultFragment

internal class ShowDatePickerAction(val fragment: BaseResultFragment) : (View) -> Unit {
    @SuppressLint("RestrictedApi")
    override fun invoke(view: View) {
        // The early return happens before the previous picker is touched, so nothing changes when
        // navHost is null.
        val navigator = fragment.navHost ?: return

        fragment.datePickerDialog?.E0(
            false,
            false
        )
        val constraintsBuilder = a.b()
        constraintsBuilder.d = g_2(a0.f().timeInMillis)
        val calendarConstraints = constraintsBuilder.a()

        val gpDateSelection = x()
        if (calendarConstraints.x == null) {
            val start = calendarConstraints.c.d2
            val end = calendarConstraints.d.d2
            val selectedDays = gpDateSelection.K()
            // The first element from the selection is used only when it falls within start..end
            // inclusive. For example, with start 100 and end 200, a selected 150 is used, while
            // 250 falls through to the month fallback.
            calendarConstraints.x = if (selectedDays.isNotEmpty() && selectedDays.iterator().next() in start..end) {
                s.g(selectedDays.iterator().next())
            } else {
                // open at the current month when it lies within the bounds, otherwise at the start
                val currentMonth = s.j().d2
                s.g(if (currentMonth in start..end) currentMonth else start)
            }
        }

        // The picker is configured only through these argument keys, with its title taken from the
        // birth input label resource.
        val bundle = Bundle()
        bundle.putInt("OVERRIDE_THEME_RES_ID", 0)
        bundle.putParcelable("DATE_SELECTOR_KEY", gpDateSelection)
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints)
        bundle.putInt("TITLE_TEXT_RES_ID_KEY", sk.it.overpass.R.string.CertificateScanResultAddBirthInputLabel)
        bundle.putCharSequence("TITLE_TEXT_KEY", null)
        bundle.putInt("INPUT_MODE_KEY", 0)

        fragment.datePickerDialog = MaterialDatePicker<Long?>().apply {
            y0(bundle)
            // The handler is bound to this action, which gives it access to the fragment's
            // binding, date formatter and navigator.
            j3.add(DateSelectionHandler<Long?>(this@ShowDatePickerAction))
        }

        // The picker is shown under a fixed tag, and the instance is kept on the fragment for the
        // next invocation.
        fragment.datePickerDialog?.H0(
            navigator.q(),
            DATE_PICKER_DIALOG_TAG
        )

    }

    companion object {
        const val DATE_PICKER_DIALOG_TAG = "date_picker_tag_gp"
    }
}
