/*
 * Callback that receives each barcode that detection reports.
 */
package com.tallalio.camera.callback

import com.google.mlkit.vision.barcode.common.Barcode

interface BarcodeListener {
    fun onBarcodeDetected(barcode: Barcode)
}
