/*
 * Result callback that opens the fragment's QR reader only when the bundle's permission flag is
 * true. It ignores the request key, and a missing flag counts as false.
 */
package app.dashboard.callbacks

import android.os.Bundle
import sk.it.app.flows.dash.OverPassDashBoardFragment

class PermissionResultListener(val fragment: OverPassDashBoardFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (bundle.getBoolean("PERMISSION_FRAGMENT_RESULT")) {
            fragment.openQrReader()
        }
    }
}
