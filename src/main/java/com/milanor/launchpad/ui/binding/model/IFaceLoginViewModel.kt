package com.milanor.launchpad.ui.binding.model

import androidx.camera.core.ImageAnalysis
import androidx.lifecycle.LiveData

/**
 * Interface for the face login UI.
 */
interface IFaceLoginViewModel {
    val analyzer: ImageAnalysis.Analyzer
    val liveEvent: LiveData<Any?>
    /**
     * Re-enables face detection so another face can be captured.
     */
    fun reset()
}
