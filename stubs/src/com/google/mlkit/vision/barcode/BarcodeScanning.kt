// Stand-in for ML Kit barcode scanning (com.google.mlkit, not served): decodes the QR code of the
// frame's image file with zxing and answers with a gms Task, as the real scanner does.
package com.google.mlkit.vision.barcode

import android.graphics.BitmapFactory
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File

class BarcodeScanner internal constructor(private val options: BarcodeScannerOptions) {

    fun process(image: InputImage): Task<List<Barcode>> = try {
        Tasks.forResult(decode(image.file))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun decode(file: File?): List<Barcode> {
        if (file == null || !file.isFile) return emptyList()
        if (Barcode.FORMAT_QR_CODE !in options.formats && Barcode.FORMAT_ALL_FORMATS !in options.formats) return emptyList()
        val pixels = readPixels(file) ?: return emptyList()
        val source = RGBLuminanceSource(pixels.first, pixels.second, pixels.third)
        val bitmap = BinaryBitmap(HybridBinarizer(source))
        return try {
            listOf(Barcode(read(bitmap, DecodeHintType.TRY_HARDER)))
        } catch (e: ReaderException) {
            // zxing's detector misses a few clean codes (a finder-like shape in the data): read the
            // image as the code alone then, as it is when the frame shows nothing else
            try {
                listOf(Barcode(read(bitmap, DecodeHintType.PURE_BARCODE)))
            } catch (e: NotFoundException) {
                emptyList()
            }
        }
    }

    private fun read(bitmap: BinaryBitmap, hint: DecodeHintType): String = QRCodeReader().decode(
        bitmap, mapOf(hint to true, DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE))
    ).text

    /** Width, height and ARGB pixels of the image file. */
    private fun readPixels(file: File): Triple<Int, Int, IntArray>? {
        val bitmap = BitmapFactory.decodeFile(file.path)
        if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            // Without real pixel decoding (Robolectric's legacy graphics) the bitmap is blank: read
            // the file through the host's image reader then.
            if (pixels.distinct().size > 1) return Triple(bitmap.width, bitmap.height, pixels)
        }
        val image = javax.imageio.ImageIO.read(file) ?: return null
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        return Triple(image.width, image.height, pixels)
    }
}

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = BarcodeScanner(options)
}
