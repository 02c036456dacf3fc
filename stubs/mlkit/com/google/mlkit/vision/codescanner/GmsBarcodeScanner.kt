// Stand-in for com.google.mlkit.vision.codescanner.GmsBarcodeScanner (ML Kit code scanner, needs a
// camera and Google Play services). There is no camera here: a scan reads the text a run or a test
// fed GmsBarcodeScanning (setScannedText or the system property "evdavia.scan"). With nothing fed
// the scan ends canceled, as when the user closes the scanner.
package com.google.mlkit.vision.codescanner

import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode

class GmsBarcodeScanner internal constructor(private val options: GmsBarcodeScannerOptions?) : OptionalModuleApi {

    fun startScan(): Task<Barcode> {
        val text = GmsBarcodeScanning.scannedText() ?: return Tasks.forCanceled()
        // Reports the first configured format other than all formats, or QR code, not the format
        // actually read.
        val format = options?.formats?.firstOrNull { it != Barcode.FORMAT_ALL_FORMATS } ?: Barcode.FORMAT_QR_CODE
        return Tasks.forResult(Barcode(format, text))
    }
}
