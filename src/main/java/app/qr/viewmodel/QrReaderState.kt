package app.qr.viewmodel

import sk.it.utils.StringResource

/**
 * View state of the QR reader: the error shown instead of the scanning info, the loading and
 * success cards, and whether the camera is (re)launched or only bound.
 */
data class QrReaderState(
    val error: StringResource? = null,
    val isErrorShowed: Boolean = false,
    val isScanning: Boolean = true,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val launchCamera: Boolean = true
)

/**
 * The reader's screen reads the same state under this name.
 */
typealias QrViewState = QrReaderState
