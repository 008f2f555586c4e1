/*
 * Models one displayed row of certificate details: a title, a value, the pass field it came from
 * and an optional status.
 */
package app.certificate.pass

import sk.it.cert_core.features.cert_parser.data.PassFields
import sk.it.utils.StringResource

sealed class DetailRow {
    data class DataRow(
            val title: StringResource,
            val value: StringResource,
            val field: PassFields,
            val status: PassStatus? = null
    ) : DetailRow()
}
