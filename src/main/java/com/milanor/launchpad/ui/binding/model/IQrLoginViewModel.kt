package com.milanor.launchpad.ui.binding.model

import androidx.camera.core.ImageAnalysis
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IEventViewModel

/**
 * Interface for the QR Login UI.
 */
interface IQrLoginViewModel: IEventViewModel  {
    fun getCameraSwitch(): MutableLiveData<Any?>
    fun getScanStatus(): MutableLiveData<Any?>
    fun getAnalyzer(): ImageAnalysis.Analyzer
    fun getErrorEvent(): LiveData<Any?>
    /**
     * Re-enables the barcode detector in QrLoginViewModel so scanning can resume.
     */
    fun reset()
}
