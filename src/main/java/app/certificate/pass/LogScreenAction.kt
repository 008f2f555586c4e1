/*
 * Callback that stores the screen name under the Crashlytics key "screen", overwriting any
 * previous value.
 */
package app.certificate.pass

import com.google.firebase.crashlytics.FirebaseCrashlytics

class LogScreenAction(
        private val screenName: String
) : () -> Unit {

    override fun invoke() {
        FirebaseCrashlytics.getInstance().setCustomKey("screen", screenName)
    }

}
