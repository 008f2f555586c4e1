/*
 * loadBitmap treats its argument as the text to encode. It asks ZXing for a square QR matrix and
 * paints the matrix into a new bitmap pixel by pixel.
 */
package certcore.domain.qr

import android.graphics.Bitmap
import android.graphics.Color
import app.qr.viewmodel.BitmapLoader
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Renders the given text as a QR code bitmap.
 */
class QrGeneratorImpl : BitmapLoader {

    override fun loadBitmap(path: String): Bitmap {
        // SIZE (512) is requested with a one-module margin. The bitmap takes the matrix's own
        // width and height.
        val matrix = QRCodeWriter().encode(path, BarcodeFormat.QR_CODE, SIZE, SIZE, mapOf(EncodeHintType.MARGIN to 1))
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                // Set modules are black and all others white.
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    companion object {
        private const val SIZE = 512
    }
}
