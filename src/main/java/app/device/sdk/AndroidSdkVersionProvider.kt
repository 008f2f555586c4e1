/*
 * Reports the running device's API level from Build.VERSION.SDK_INT.
 */
package app.device.sdk

import android.os.Build

class AndroidSdkVersionProvider : SdkVersionProvider {
    override fun getSdkVersion(): Int = Build.VERSION.SDK_INT
}
