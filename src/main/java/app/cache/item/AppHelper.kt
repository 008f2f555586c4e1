/*
 * Contract for one-time app setup plus forwarding of FCM tokens and analytics log text.
 */
package app.cache.item

import android.app.Application
import android.content.pm.PackageManager

interface AppHelper {
    @Throws(PackageManager.NameNotFoundException::class)
    fun initialize(application: Application)
    fun sendFcmToken(token: String)
    fun logAnalytics(log: String)
}
