package com.milanor.launchpad.ui.binding.model

import androidx.camera.core.ImageAnalysis
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.tallalio.camera.CameraFacing

/**
 * Interface for the QR Login UI.
 */
interface IQrLoginViewModel: IEventViewModel  {
    val updateCheck: MutableLiveData<Triple<*, AppUpdateInfo?, String?>>
    val currentFacing: MutableLiveData<CameraFacing>
    val analyzer: ImageAnalysis.Analyzer
    val errorEvent: LiveData<Any?>
    /**
     * Publishes the current facing, so the activity binds the camera again.
     */
    fun startCamera()
    /**
     * Re-enables the barcode detector in QrLoginViewModel so scanning can resume.
     */
    fun reset()
}
