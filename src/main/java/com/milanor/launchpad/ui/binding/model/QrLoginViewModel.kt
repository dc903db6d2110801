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
import app.launchpad.paging.QrLoginCameraHandler
import com.google.android.play.core.appupdate.AppUpdateInfo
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
class QrLoginViewModel(private val loginCoordinator: ILoginCoordinator, var cameraFacing: CameraFacing,upgradeManager: IUpgradeManager):EventViewModel(),IQrLoginViewModel,
    BarcodeListener {
    private var resultSent = false
    val currentFacingData by lazy { MutableLiveData<CameraFacing>() }
    override val errorEvent by lazy { SingleLiveEvent<Any?>() }
    val updateCheckData by lazy { MutableLiveData<Triple<*, AppUpdateInfo?, String?>>() }
    override val updateCheck get() = updateCheckData
    override val currentFacing get() = currentFacingData
    private val barcodeDetector: QrBarcodeDetector by lazy { QrBarcodeDetector(this) }

    init {
        // Camera switch events flip the facing for the model's lifetime.
        subscribeEvent(CameraSwitchEvent::class, QrLoginCameraHandler(this, 0))
        // The update check runs once, when the model is created; its response goes to
        // updateCheck and a failure is only printed.
        upgradeManager.checkForUpdate().subscribeBy(onError = { it.printStackTrace() }, onSuccess = QrLoginCameraHandler(this, 1))
    }

    override val analyzer: ImageAnalysis.Analyzer get() = barcodeDetector

    override fun onBarcodeDetected(barcode: Barcode) {
        errorEvent.postValue(null)
        // A barcode without a raw value ends the login as Cancel rather than Success.
        loginCoordinator.result.onNext(barcode.rawValue?.let { Success(it) } ?: Cancel())
        // Marks the result as sent so onCleared does not send a second, Cancel result.
        resultSent = true
    }

    override fun onCleared() {
        super.onCleared()
        // Covers leaving the screen without a scan, so the coordinator still gets a result.
        if(!resultSent) loginCoordinator.result.onNext(Cancel())
    }

    override fun startCamera() {
        currentFacingData.value = cameraFacing
    }

    override fun reset() {
        barcodeDetector.enabled = true
    }
}
