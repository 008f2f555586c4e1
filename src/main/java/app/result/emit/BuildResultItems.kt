/*
 * Flattens every certificate into one list of verification display entries. For each certificate,
 * the interactor builds detail rows using only the PassFields found in extras. Only DataRow rows
 * are kept: the full-name field becomes vertical data and any other field becomes horizontal data.
 * Rows of any other kind are dropped. A spacing entry separates consecutive certificates.
 */
package app.result.emit

import app.certificate.pass.DetailRow
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.cert_parser.data.PassFields
import sk.it.cert_core.features.result.BaseResultFragment.VerificationData
import sk.it.cert_core.features.result.ResultViewModel

internal class BuildResultItems(
    private val viewModel: ResultViewModel,
    private val certificates: Certificates,
    private val extras: List<Any?>,
) : () -> List<Any> {

    /**
     * Any extras that are not PassFields are ignored by filterIsInstance, so an empty or unrelated
     * extras list passes an empty field list.
     */
    override fun invoke(): List<Any> = certificates.certificates.flatMapIndexed { index, certificate ->
        val passItems = viewModel.passFieldsInteractor.buildDataRows(
            certificate,
            null,
            false,
            extras.filterIsInstance<PassFields>(),
            null
        )
        buildList {
            addAll(
                (passItems)
                    .mapNotNull { dataRow ->
                        val mappedIntoVerForm = when (dataRow) {
                            is DetailRow.DataRow -> {

                                when (dataRow.field) {
                                    PassFields.USER_FULL_NAME -> VerificationData.VerticalData(
                                        dataRow.title, dataRow.value
                                    )
                                    else -> VerificationData.HorizontalData(
                                        dataRow.title,
                                        dataRow.value
                                    )
                                }
                            }
                            else -> null
                        }
                        mappedIntoVerForm
                    }
            )

            // Spacing is added only when another certificate follows, so three certificates
            // produce spacing after index 0 and 1 but none after index 2.
            if (certificates.certificates.getOrNull(index + 1) != null) {
                add(VerificationData.SpacingData)
            }
        }
    }
}
