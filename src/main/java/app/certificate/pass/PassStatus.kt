/*
 * Status attached to a detail row to mark the pass as expired, unverified, almost expired or
 * valid.
 */
package app.certificate.pass

enum class PassStatus {
    EXPIRED,
    UNVERIFIED,
    ALMOST_EXPIRED,
    VALID,
}
