// Stand-in for ML Kit's BarcodeScannerOptions (com.google.mlkit, not served): the formats to look for.
package com.google.mlkit.vision.barcode

class BarcodeScannerOptions private constructor(val formats: Set<Int>) {
    class Builder {
        private val formats = mutableSetOf<Int>()
        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder = apply {
            formats += format
            formats += moreFormats.toList()
        }
        fun build(): BarcodeScannerOptions = BarcodeScannerOptions(formats.toSet())
    }
}
