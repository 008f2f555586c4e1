/*
 * Scans camera frames for QR codes with ML Kit and passes the decoded texts to onSuccess or the
 * failure to onError. Frames arriving within half a second of the last finished scan are closed
 * without being read.
 */
package app.qr.scanner

import android.annotation.SuppressLint

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class BarcodeImageAnalyzer(
    val onSuccess: (List<String>) -> Unit,
    val onError: (Exception) -> Unit
) : ImageAnalysis.Analyzer {

    @JvmField
    var lastAnalysisTime = 0L
    private val throttleIntervalMs = 500L // max 2 analýzy za sekundu

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val now = System.currentTimeMillis()
        // Example: if the last scan started at 1000 ms, a frame at 1300 ms gives 300 < 500 and is
        // closed unread, while a frame at 1500 ms is scanned.
        if (now - lastAnalysisTime < throttleIntervalMs) {
            imageProxy.close()
            return
        }

        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            val inputImage = InputImage.fromMediaImage(mediaImage, rotationDegrees)
            val analyzer = BarcodeScanning.getClient(
                BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                    .build()
            )
            // Barcodes without raw text are dropped, so onSuccess can receive an empty list.
            analyzer.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    onSuccess(barcodes.mapNotNull { it.rawValue })
                }
                .addOnFailureListener { e ->
                    onError(e)
                }
                .addOnCompleteListener {
                    // The stored time is when this frame arrived, not when its scan ended. Closing
                    // the frame here frees it only after the asynchronous scan finishes.
                    lastAnalysisTime = now
                    imageProxy.close()
                }
        } else {
            imageProxy.close()
        }
    }
}
