/*
 * Base camera analyzer that runs frames through an ML Kit barcode scanner and reports results to
 * an optional listener. Subclasses supply the scanner options. The scanner is built lazily, so
 * createScannerOptions runs on the first processed frame, not at construction. The first frame
 * with any barcode disables further analysis.
 */
package com.tallalio.camera

import com.milanor.launchpad.ui.binding.model.QrLoginViewModel
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.tallalio.camera.callback.BarcodeListener

public abstract class BarcodeDetector(listener: QrLoginViewModel?) : Detector<List<Barcode>>() {
    val listener: BarcodeListener? = listener

    val scanner: Lazy<BarcodeScanner> = lazy { BarcodeScanning.getClient(createScannerOptions()) }

    abstract fun createScannerOptions(): BarcodeScannerOptions

    final override fun processImage(image: InputImage): Task<List<Barcode>> {
        return scanner.value.process(image)
            .addOnSuccessListener { barcodes ->
                if (barcodes.isNotEmpty()) {
                    // Turned off before the callback, so later frames are dropped until reset.
                    enabled = false
                    // Every barcode in that frame is reported, in list order; with a null listener
                    // none are reported but analysis still stops.
                    barcodes.forEach { listener?.onBarcodeDetected(it) }
                }
            }
    }
}
