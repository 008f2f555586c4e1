/*
 * Implements VerifyApi over a Retrofit service that is built on first use. The service uses a copy
 * of the given OkHttp client with the API-key and error interceptors added, and Moshi with an
 * OffsetDateTimeAdapter for JSON. The validity answer comes from the result's error field.
 */
package app.verify.api

import app.config.remote.EnvironmentProvider
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import sk.it.cert_core.api.server.OffsetDateTimeAdapter
import sk.it.cert_core.api.server.models.CertificateValidityRequest
import sk.it.cert_core.api.server.models.CertificateValidityResult
import sk.it.cert_core.api.server.models.SkitTrustList
import sk.it.cert_core.api.server.models.SubIds

class VerifyApiImpl(

	private val okHttpClient: OkHttpClient,
	private val configProvider: EnvironmentProvider,

) : VerifyApi {

	/**
	 * Lazy, so the base URL from the environment config is read once, at the first call, and stays
	 * fixed after that.
	 */
	private val api by lazy {
		Retrofit.Builder()
			.client(
				okHttpClient.newBuilder().apply {
					// Put in front, so the API key interceptor runs first
					interceptors().add(0, ValidityErrorInterceptor())
					// Because both go in at index 0, the final order is the key interceptor, then
					// the error interceptor, then the client's existing interceptors.
					interceptors().add(0, ApiKeyInterceptor(configProvider))
				}.build()
			)
			.baseUrl(configProvider.getAppConfig().networkConfig().environment().verifierApi)
			.addConverterFactory(ScalarsConverterFactory.create())
			.addConverterFactory(
				MoshiConverterFactory.create(
					with(Moshi.Builder()) {
						add(OffsetDateTimeAdapter())
					}.build()
				)
			).build()
			.create(VerifyService::class.java)
	}

	/**
	 * Slashes are removed from the identifier, so "AB/123" is sent as "AB123".
	 */
	override suspend fun isCertificateValid(certId: String, identifier: String): Boolean {
		val body = CertificateValidityRequest(
			certId = certId,
			neznam = listOf(
				SubIds(
					identifierNumber = identifier.replace("/", "")
				)
			)
		)
		val response: CertificateValidityResult = api.verifyCertificate(body)
		// Non-2xx replies never get this far, because ValidityErrorInterceptor throws for them.
		return response.error == null
	}

	override suspend fun getTrustList(): SkitTrustList {
		return api.fetchTrustList()
	}
}
