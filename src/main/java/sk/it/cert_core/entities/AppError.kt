/*
 * Defines nine error kinds as a sealed hierarchy. None of them carries fields, and each is
 * Serializable. Each is marked for Moshi, which pairs it with its AppError_<Name>JsonAdapter, so
 * it reads from and writes to an empty JSON object. Callers tell kinds apart with is checks or an
 * exhaustive when over the sealed set.
 */
package sk.it.cert_core.entities

import androidx.annotation.Keep
import java.io.Serializable
import com.squareup.moshi.JsonClass

@Keep
sealed class AppError : Serializable {

    /**
     * These are plain classes with no equals override, so two separately created instances of one
     * kind are never equal by ==. Compare by type instead.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    class ErrorNotFound : AppError(), Serializable

    @JsonClass(generateAdapter = true)
    @Keep
    class MissingConfig : AppError(), Serializable

    @JsonClass(generateAdapter = true)
    @Keep
    class OutDatedKeys : AppError(), Serializable

    @JsonClass(generateAdapter = true)
    @Keep
    class Rooted : AppError(), Serializable

    @JsonClass(generateAdapter = true)
    @Keep
    class MandatoryUpdateAvailable : AppError(), Serializable

    @JsonClass(generateAdapter = true)
    @Keep
    class DebuggerConnected : AppError(), Serializable

    @JsonClass(generateAdapter = true)
    @Keep
    class DeviceNotEncrypted : AppError(), Serializable

    @JsonClass(generateAdapter = true)
    @Keep
    class RunningOnEmulator : AppError(), Serializable

    @JsonClass(generateAdapter = true)
    @Keep
    class UsbDebuggingEnabled : AppError(), Serializable
}
