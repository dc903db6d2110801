package com.milanor.launchpad.activity.login

import androidx.camera.core.ImageAnalysis
import com.tallalio.camera.CameraFacing
import com.tallalio.camera.activity.ComposeCameraActivity

/**
 * Base of the camera sign-in screens: each frame goes to the analyzer of the screen's view model.
 */
abstract class CameraLoginActivity(cameraFacing: CameraFacing) : ComposeCameraActivity(cameraFacing) {

    abstract val analyzer: ImageAnalysis.Analyzer

    override fun createAnalyzer(): ImageAnalysis.Analyzer = analyzer
}
