/*
 * Re-evaluates and redisplays the fragment's result whenever a network becomes available or is
 * lost, so the shown outcome follows connectivity changes.
 */
package app.result.emit

import android.net.ConnectivityManager
import android.net.Network

class ResultNetworkCallback(private val owner: FragmentOwner) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        owner.fragment.evaluateAndShowResult()
    }

    override fun onLost(network: Network) {
        super.onLost(network)

        owner.fragment.evaluateAndShowResult()
    }
}
