/*
 * Callback that reports a throwable to Crashlytics as a non-fatal exception.
 */
package app.certificate.pass

import com.google.firebase.crashlytics.FirebaseCrashlytics

class RecordExceptionAction(
        private val throwable: Throwable?
) : () -> Unit {

    override fun invoke() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // A null throwable is skipped, so invoking the callback then does nothing.
        if (throwable != null) {
            crashlytics.recordException(throwable)
        }
    }

}
