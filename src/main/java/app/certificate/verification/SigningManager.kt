/*
 * Contract for trust-list readiness, freshness checks, immediate or scheduled updates, and
 * creating a verification Chain.
 */
package app.certificate.verification

import ehn.techiop.hcert.kotlin.chain.Chain

interface SigningManager {
    suspend fun isReady(): Boolean
    fun scheduleTrustListUpdate()
    suspend fun isUpToDate(): Boolean
    suspend fun createChain(): Chain
    suspend fun updateTrustList()
}
