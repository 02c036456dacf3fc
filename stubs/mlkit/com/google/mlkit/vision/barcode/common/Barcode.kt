// Stand-in for com.google.mlkit.vision.barcode.common.Barcode (ML Kit, needs Google Play services):
// a scanned code's format and raw text.
package com.google.mlkit.vision.barcode.common

class Barcode internal constructor(
    val format: Int,
    val rawValue: String?
) {
    companion object {
        const val FORMAT_UNKNOWN = -1
        const val FORMAT_ALL_FORMATS = 0
        const val FORMAT_QR_CODE = 256
        const val FORMAT_AZTEC = 4096
    }
}
