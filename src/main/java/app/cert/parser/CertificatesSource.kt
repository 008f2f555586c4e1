/*
 * Parses input strings into Certificates and reports whether a given input is cached.
 */
package app.cert.parser

import sk.it.cert_core.features.cert_parser.data.Certificates

interface CertificatesSource {
    suspend fun parseCertificate(input: String): Certificates
    fun isCached(input: String?): Boolean
}
