package com.milanor.launchpad.ui.binding.model

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.manager.IUpgradeManager
import com.milanor.authentication.network.model.Cancel
import com.milanor.authentication.network.model.Success
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.ui.event.CameraSwitchEvent
import com.google.mlkit.vision.barcode.common.Barcode
import com.tallalio.camera.CameraFacing
import com.tallalio.camera.QrBarcodeDetector
import com.tallalio.camera.callback.BarcodeListener
import io.reactivex.rxkotlin.subscribeBy

/**
 * Class for QR Login UI.
 * @constructor
 * @param loginCoordinator login result coordinator
 * @param cameraFacing facing for the phone's camera
 * @param upgradeManager upgrade manager for checking if update is needed
 */
@SuppressLint("CheckResult")
class QrLoginViewModel(private val loginCoordinator: ILoginCoordinator, private var cameraFacing: CameraFacing,upgradeManager: IUpgradeManager):EventViewModel(),IQrLoginViewModel,
    BarcodeListener {
    private var resultSent = false
    val scanStatusData by lazy { MutableLiveData<Any?>() }
    private val errorEvent by lazy { SingleLiveEvent<Any?>() }
    val cameraSwitchData by lazy { MutableLiveData<Any?>() }
    override fun getCameraSwitch(): MutableLiveData<Any?> = cameraSwitchData
    override fun getScanStatus(): MutableLiveData<Any?> = scanStatusData
    private val barcodeDetector: QrBarcodeDetector by lazy { QrBarcodeDetector(this) }

    init {
        // Camera switch events are routed to onCameraSwitched for the model's lifetime.
        subscribeEvent(CameraSwitchEvent::class, this::onCameraSwitched)
        // The update check runs once, when the model is created; its response goes to
        // onUpdateResponse and a failure is only printed.
        upgradeManager.checkForUpdate().subscribeBy({ it.printStackTrace() }, this::onUpdateResponse)
    }

    override fun getAnalyzer(): ImageAnalysis.Analyzer = barcodeDetector

    override fun onBarcodeScanned(barcode: Barcode) {
        errorEvent.postValue(null)
        // A barcode without a raw value ends the login as Cancel rather than Success.
        loginCoordinator.result.onNext(barcode.rawValue?.let { Success(it) } ?: Cancel())
        // Marks the result as sent so onCleared does not send a second, Cancel result.
        resultSent = true
    }

    override fun getErrorEvent(): LiveData<Any?> = errorEvent

    override fun onCleared() {
        super.onCleared()
        // Covers leaving the screen without a scan, so the coordinator still gets a result.
        if(!resultSent) loginCoordinator.result.onNext(Cancel())
    }

    /**
     * Event handler called when a camera switch event occurs.
     */
    private fun onCameraSwitched(event: CameraSwitchEvent) {
        cameraFacing = event.cameraFacing
        cameraSwitchData.postValue(null)
    }

    /**
     * Event handler called with the result of the update check.
     */
    private fun onUpdateResponse(response: Any) {
        // The update check response shares errorEvent with scan results.
        errorEvent.postValue(response)
    }

    override fun reset() {
        barcodeDetector.isEnabled = true
    }
}
