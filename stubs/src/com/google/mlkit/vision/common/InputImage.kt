// Stand-in for ML Kit's InputImage (com.google.mlkit, not served): the frame to scan, as the file
// the camera stand-in read it from.
package com.google.mlkit.vision.common

import android.media.Image
import androidx.camera.core.FileImage
import java.io.File

class InputImage private constructor(val file: File?, val rotationDegrees: Int) {
    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage =
            InputImage((image as? FileImage)?.file, rotationDegrees)
    }
}
