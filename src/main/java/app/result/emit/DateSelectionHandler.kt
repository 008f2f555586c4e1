/*
 * Receives the picker's selection in epoch milliseconds, converts it to a date, shows it formatted
 * in tvDate and stores it in the fragment's navigator field. If anything fails, the error is
 * logged, the date text is emptied, the hint is hidden and navigator is reset to null.
 */
package app.result.emit

import a1.b.e.b.b0.c.h3
import app.binder.hideGone
import app.binder.hideInvisible
import app.callbacks.Providers
import n0.d.a.d.o.r

internal class DateSelectionHandler< S> constructor(
    private val host: ShowDatePickerAction
) : r<Long?> {
    override fun a(epochMillis: Long?) {
        try {
            // A null selection throws here and takes the catch path like any other failure.
            val date = a1.c.a.c.K(epochMillis!!)
                .x(a1.c.a.o.B())
                .c_3.c

            host.fragment.fragmentBinding.tvDateHint.hideInvisible()

            host.fragment.fragmentBinding.tvDate.text = host.fragment.dateTimeUtils.formatDate(date)
            host.fragment.navigator = date

        } catch (e: Exception) {
            synchronized(d1.a.a.b) {
                d1.a.a.b.size
            }
            // Logging happens only when Providers.instance is set.
            Providers.instance?.logCrashProvider { e }
            h3.F1 {
                host.fragment.fragmentBinding.tvDateHint.hideGone()
                host.fragment.fragmentBinding.tvDate.text = ""
            }

            host.fragment.navigator = null
        }
    }
}
