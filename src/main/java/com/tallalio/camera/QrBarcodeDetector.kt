/*
 * Limits the barcode scanner to QR codes and reports results to the given QR login view model. The
 * options are built once, lazily, and the same instance is returned on every request.
 */
package com.tallalio.camera

import com.milanor.launchpad.ui.binding.model.QrLoginViewModel
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode

public class QrBarcodeDetector(listener: QrLoginViewModel) : BarcodeDetector(listener) {
    val options: Lazy<BarcodeScannerOptions> = lazy {
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
    }

    override fun createScannerOptions(): BarcodeScannerOptions {
        return options.value
    }
}
