/*
 * Routes result callbacks to sendRecord: a title is recorded as a log event and a failure as an
 * exception record.
 */
package app.base

import app.callbacks.ResultCallbacks
import app.certificate.pass.LogEventAction
import app.certificate.pass.RecordExceptionAction
import app.common.sendRecord
import sk.it.cert_core.base.BaseAppInitializer

class ErrorReporter(private val initializer: BaseAppInitializer) : ResultCallbacks {
    /**
     * The provider is invoked at once, so its string is built on every call.
     */
    override fun setTitleProvider(stringProvider: () -> String) {
        sendRecord(LogEventAction(stringProvider()))
    }

    /**
     * Subtitle and crash providers are ignored and never invoked.
     */
    override fun setSubtitleProvider(stringProvider: () -> String) {}

    override fun setFailureProvider(exceptionProvider: () -> Throwable?) {
        sendRecord(RecordExceptionAction(exceptionProvider()))
    }

    override fun setCrashProvider(exceptionProvider: () -> Throwable) {}
}
