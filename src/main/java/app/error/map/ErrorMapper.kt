/*
 * Turns any throwable into user-facing error data. `mapError` logs and reports the error, then
 * builds an ordered table of matchers and data creators: caller-supplied mappings first, then
 * network exception classes, import-certificate codes and certificate-validity codes. It runs
 * every matching creator and returns the first result, or a general error when nothing matches.
 */
package app.error.map

import app.callbacks.Providers
import app.error.ErrorData
import app.error.ErrorMapper as ErrorDataMapper
import app.error.matcher.ClassErrorMatcher
import app.error.matcher.ErrorMatcher
import app.verify.api.ApiErrorCode
import app.verify.api.ApiStatusCode
import sk.it.overpass.R
import sk.it.utils.StringResource
import timber.log.Timber
import unnamed.ErrorSuppressor
import unnamed.ImportCertErrorMapper
import unnamed.VerifyCertErrorMapper
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ErrorMapper(): ErrorDataMapper {
    override fun mapError(error: Throwable, vararg customMapping: Pair<ErrorMatcher, (Throwable) -> ErrorData>): ErrorData {
        if (Timber.treeCount() > 0) {
            Timber.e(error)
        }
        Providers.instance?.setCrashProvider { error }
        // Map `+` keeps insertion order, so caller mappings are tried before the built-in ones and
        // take precedence when both match; a certificate-validity exception carrying NOT_FOUND's
        // status code gets the last verify variant only if no custom entry matched it.
        val matchersMap: Map<ErrorMatcher, (Throwable) -> ErrorData> = customMapping.toMap() +
                mapOf(
                    ClassErrorMatcher(UnknownHostException::class.java) to
                            ErrorSuppressor.FIRST,
                    ClassErrorMatcher(ConnectException::class.java) to
                            ErrorSuppressor.SECOND,
                    ClassErrorMatcher(SocketException::class.java) to
                            ErrorSuppressor.THIRD,
                    ClassErrorMatcher(SocketTimeoutException::class.java) to
                            ErrorSuppressor.FOURTH
                ) + mapOf(
                    ImportCertMatcher(ApiErrorCode.NOT_FOUND) to
                            ImportCertErrorMapper.importNotFoundVariant,
                    ImportCertMatcher(ApiErrorCode.UNAUTHORIZED) to
                            ImportCertErrorMapper.importUnauthorizedVariant,
                    ImportCertMatcher(ApiErrorCode.BAD_REQUEST) to
                            ImportCertErrorMapper.importUnauthorizedRetryVariant,
                    ImportCertMatcher(ApiErrorCode.FORBIDDEN) to
                            ImportCertErrorMapper.importUnauthorizedAltVariant
                ) + mapOf(
                    CertValidityMatcher(ApiStatusCode.BAD_REQUEST) to
                            VerifyCertErrorMapper.verifyNotFoundVariant,
                    CertValidityMatcher(ApiStatusCode.UNAUTHORIZED) to
                            VerifyCertErrorMapper.verifyNotFoundRetryVariant,
                    CertValidityMatcher(ApiStatusCode.FORBIDDEN) to
                            VerifyCertErrorMapper.verifyNotFoundAltVariant,
                    CertValidityMatcher(ApiStatusCode.NOT_FOUND) to
                            VerifyCertErrorMapper.verifyNotFoundLastVariant
                )


        // `filterKeys` keeps that order, but every matching creator is invoked, not just the
        // first; only the first result is used.
        val matchingErrorData: List<ErrorData> = matchersMap.filterKeys {
            it.matches(error)
        }.values.map {
            it(error)
        }

        // With no match, the general title and message are returned as the default error type.
        return matchingErrorData.firstOrNull() ?:
        ErrorData(
            title = StringResource.StringIdResource(R.string.ErrorGeneralTitle),
            message = StringResource.StringIdResource(R.string.ErrorGeneralMessage),
            type = ErrorData.ErrorType.ErrorTypeDefault
        )
    }

    companion object {
        /**
         * Static for Java callers; this internet-error data is not the fallback that `mapError`
         * uses.
         */
        @JvmStatic
        fun defaultError() = ErrorData(
            title = StringResource.StringIdResource(R.string.ErrorInternetTitle),
            message = StringResource.StringIdResource(R.string.ErrorInternetMessage),
            type = ErrorData.ErrorType.ErrorTypeCustom
        )
    }
}
