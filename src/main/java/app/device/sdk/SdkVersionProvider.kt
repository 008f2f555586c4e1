/*
 * Interface returning the device API level; AndroidSdkVersionProvider reads it from Build.
 */
package app.device.sdk

interface SdkVersionProvider {
    fun getSdkVersion(): Int
}
