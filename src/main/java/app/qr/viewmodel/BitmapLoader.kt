/*
 * Declares how a bitmap is obtained from a string path.
 */
package app.qr.viewmodel

import android.graphics.Bitmap

interface BitmapLoader {
    fun loadBitmap(path: String): Bitmap
}
