/*
 * State of a result screen: it starts loading, with the verification rows empty, every text, icon
 * and error unset, and the date picker, user-id input and expired-keys banner hidden.
 */
package app.result.emit

import app.error.ErrorData
import sk.it.cert_core.features.result.BaseResultFragment
import sk.it.utils.StringResource

data class ResultViewState(
    val isLoading: Boolean = true,
    val iconResourceId: Int? = null,
    val certificateData: List<BaseResultFragment.VerificationData> = listOf(),
    val title: StringResource? = null,
    val subTitle: StringResource? = null,
    val body: StringResource? = null,
    val primaryButtonTitle: StringResource? = null,
    val secondaryButtonTitle: StringResource? = null,
    val showDatePicker: Boolean = false,
    val showUserIdInput: Boolean = false,
    val showExpiredKeysBanner: Boolean = false,
    val errorData: ErrorData? = null
)
