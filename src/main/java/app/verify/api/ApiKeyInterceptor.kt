/*
 * OkHttp interceptor that sets an X-API-KEY header on each outgoing request, taking the key from
 * the environment config, then hands the request on down the chain.
 */
package app.verify.api

import app.config.remote.EnvironmentProvider
import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor(
	private val configProvider: EnvironmentProvider,
) : Interceptor {

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response =
		with(chain) {
			val original = request()
			val url = original.url.newBuilder().build()
			val requestBuilder = original.newBuilder()
			// Read on every call rather than cached when the interceptor is built.
			val secretKey = configProvider.getAppConfig().networkConfig().environment().verifierApiKey
			requestBuilder.header("X-API-KEY", secretKey)
			requestBuilder.url(url)
			val request = requestBuilder.build()
			return@with proceed(request)
		}
}
