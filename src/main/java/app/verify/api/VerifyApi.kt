/*
 * Suspending contract for checking one certificate's validity and for fetching the trust list.
 */
package app.verify.api

import sk.it.cert_core.api.server.models.SkitTrustList

interface VerifyApi {

	suspend fun isCertificateValid(certId: String, identifier: String): Boolean

	suspend fun getTrustList(): SkitTrustList

}
