/*
 * Sealed set of UI states for saving a certificate: idle, saving, unsaved, failed, or a save
 * request that carries whether the certificate was verified.
 */
package app.result.emit

import ui.base.UiState

sealed class CertificateSaveState : UiState {

    object Idle : CertificateSaveState()

    object Saving : CertificateSaveState()

    object Unsaved : CertificateSaveState()

    data class SaveCertificate(val isVerified: Boolean) : CertificateSaveState()

    object Failed : CertificateSaveState()
}
