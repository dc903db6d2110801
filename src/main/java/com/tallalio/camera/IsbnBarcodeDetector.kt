/*
 * Barcode detector with no listener whose createScannerOptions throws NullPointerException, raised
 * when the lazy scanner is first built.
 */
package com.tallalio.camera

import com.google.mlkit.vision.barcode.BarcodeScannerOptions

public class IsbnBarcodeDetector protected constructor() : BarcodeDetector(null) {
    override fun createScannerOptions(): BarcodeScannerOptions {
        throw NullPointerException()
    }
}
