package app.qr.scanner

import sk.it.utils.StringResource

/**
 * Base class for provide strings which is clearly states the for scanner
 * @property scannerLoading - String for showing loading process of scanner
 * @property scanningInfoString - String for showing info of scanner
 * @property scannerRecognized - String for showing scanner recognition
 * @property cameraNotInitialized - String for showing camera is not initialized
 */
data class BaseQrStrings(
    var scannerLoading: StringResource?,
    var scanningInfoString: StringResource?,
    var scannerRecognized: StringResource?,
    var cameraNotInitialized: StringResource?
)
