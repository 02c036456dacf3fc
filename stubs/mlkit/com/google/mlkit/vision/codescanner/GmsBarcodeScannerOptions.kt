// Stand-in for com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions (ML Kit code scanner):
// the formats the scanner accepts.
package com.google.mlkit.vision.codescanner

import com.google.mlkit.vision.barcode.common.Barcode

class GmsBarcodeScannerOptions private constructor(val formats: List<Int>) {

    class Builder {
        private var formats = listOf(Barcode.FORMAT_ALL_FORMATS)

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder = apply {
            formats = listOf(format) + moreFormats.toList()
        }

        fun build(): GmsBarcodeScannerOptions = GmsBarcodeScannerOptions(formats)
    }
}
