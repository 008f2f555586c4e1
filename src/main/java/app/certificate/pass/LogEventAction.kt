/*
 * Callback that writes the given event name to the Crashlytics log when invoked.
 */
package app.certificate.pass

import com.google.firebase.crashlytics.FirebaseCrashlytics

class LogEventAction(
        private val eventName: String
) : () -> Unit {

    override fun invoke() {
        FirebaseCrashlytics.getInstance().log(eventName)
    }

}
