/*
 * Reports connectivity from the active network, returning false when there is no active network.
 */
package app.certificate.pass

import android.net.ConnectivityManager

class IsNetworkConnectedAction(
        private val connectivityManager: ConnectivityManager
) : () -> Boolean {

    override fun invoke() = connectivityManager.activeNetworkInfo?.isConnected ?: false

}
