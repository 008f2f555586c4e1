/*
 * Extends a Moshi builder so AppError values are read and written polymorphically and cards go
 * through CardAdapter, then returns the same builder for chaining.
 */
package app.base

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import sk.it.cert_core.base.BaseAppInitializer
import sk.it.cert_core.entities.AppError

object SerializationConfigurator : (Moshi.Builder) -> Moshi.Builder {
    override fun invoke(builder: Moshi.Builder): Moshi.Builder {
        // The "appError" field names the subtype, so {"appError":"Rooted"} decodes to
        // AppError.Rooted; no default adapter is set, so an unregistered label makes Moshi throw
        // JsonDataException.
        builder.add(
            PolymorphicJsonAdapterFactory.of(AppError::class.java, "appError")
                .withSubtype(AppError.ErrorNotFound::class.java, "ErrorNotFound")
                .withSubtype(AppError.MissingConfig::class.java, "MissingConfig")
                .withSubtype(AppError.Rooted::class.java, "Rooted")
                .withSubtype(AppError.MandatoryUpdateAvailable::class.java, "MandatoryUpdateAvailable")
                .withSubtype(AppError.DebuggerConnected::class.java, "DebuggerConnected")
                .withSubtype(AppError.DeviceNotEncrypted::class.java, "DeviceNotEncrypted")
                .withSubtype(AppError.RunningOnEmulator::class.java, "RunningOnEmulator")
                .withSubtype(AppError.UsbDebuggingEnabled::class.java, "UsbDebuggingEnabled")
        )
        // Added after the AppError factory, and Moshi consults added factories in the order they
        // were added.
        builder.add(BaseAppInitializer.CardAdapter())
        return builder
    }
}
