/*
 * Turns every non-2xx response into a CertificateValidityException that carries the HTTP status
 * and, if the body parses, the decoded CertificateValidityResult. Successful responses pass
 * through unchanged. If parsing fails, the error is logged and passed to the crash provider, and
 * the exception is still thrown with a null result.
 */
package app.verify.api

import java.io.IOException

import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Response

import sk.it.cert_core.api.server.CertificateValidityException
import sk.it.cert_core.api.server.models.CertificateValidityResult

import app.callbacks.Providers
import timber.log.Timber

class ValidityErrorInterceptor : Interceptor {

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response =
		with(chain) {
			val response = this.proceed(chain.request())
			if (response.isSuccessful) {
				return@with response
			}
			val statusCode = response.code
			// string() consumes the body, so the response cannot be read a second time after this.
			val responseBody = response.body?.string()
			var responseObject: CertificateValidityResult? = null
			try {
				val moshi = Moshi.Builder().build()
				val adapter = moshi.adapter(CertificateValidityResult::class.java)
				val wrappedAdapter = adapter.serializeNulls()
				responseObject = wrappedAdapter.lenient()
					.fromJson(responseBody ?: "")
			} catch (e: Exception) {
				Timber.e(e)
				Providers.instance?.setCrashProvider(ExceptionSupplier(e))
			}
			throw CertificateValidityException(statusCode, responseObject)
		}
}
