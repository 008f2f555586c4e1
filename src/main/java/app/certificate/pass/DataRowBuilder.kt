/*
 * Declares how a parsed certificate, together with its verification state, expiry countdown and
 * allowed fields, becomes the list of detail rows shown for a pass.
 */
package app.certificate.pass

import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.PassFields

interface DataRowBuilder {

    fun buildDataRows(
            certificate: Certificate,
            isVerified: Boolean?,
            shouldShowMoreData: Boolean,
            allowedPassFields: List<PassFields>,
            daysToExpire: Int?,
    ): List<DetailRow>
}
