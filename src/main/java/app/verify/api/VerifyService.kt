/*
 * Retrofit endpoint definitions: a GET that fetches the trust list and a POST that sends a
 * validity request body, both relative to the configured base URL.
 */
package app.verify.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import sk.it.cert_core.api.server.models.CertificateValidityRequest
import sk.it.cert_core.api.server.models.CertificateValidityResult
import sk.it.cert_core.api.server.models.SkitTrustList

interface VerifyService {

	@GET("api/vdgc/list")
	suspend fun fetchTrustList(): SkitTrustList

	@POST("api/vdgc/verify")
	suspend fun verifyCertificate(@Body certId: CertificateValidityRequest): CertificateValidityResult

}
