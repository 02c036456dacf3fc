// Stand-in for com.google.mlkit.vision.codescanner.GmsBarcodeScanning (ML Kit code scanner): gives
// scanner clients. What they "scan" is fed here by a run or a test: setScannedText(text), or the
// system property "evdavia.scan"; null (and no property) means nothing is in front of the camera.
package com.google.mlkit.vision.codescanner

import android.content.Context

object GmsBarcodeScanning {
    const val PROPERTY = "evdavia.scan"

    private var fed: String? = null

    @JvmStatic
    fun getClient(context: Context): GmsBarcodeScanner = GmsBarcodeScanner(null)

    @JvmStatic
    fun getClient(context: Context, options: GmsBarcodeScannerOptions): GmsBarcodeScanner = GmsBarcodeScanner(options)

    /** Feeds the text the following scans read. */
    @JvmStatic
    fun setScannedText(text: String?) {
        fed = text
    }

    internal fun scannedText(): String? = fed ?: System.getProperty(PROPERTY)
}
