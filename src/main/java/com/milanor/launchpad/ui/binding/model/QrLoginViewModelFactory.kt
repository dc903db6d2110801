package com.milanor.launchpad.ui.binding.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.manager.IUpgradeManager
import com.tallalio.camera.CameraFacing

/**
 * Class for creating the QR Login UI.
 * @constructor
 * @param loginCoordinator login result coordinator
 * @param cameraFacing facing for the phone's camera
 * @param upgradeManager upgrade manager for checking if update is needed
 */
class QrLoginViewModelFactory(
    private val loginCoordinator: ILoginCoordinator,
    private val cameraFacing: CameraFacing,
    private val upgradeManager: IUpgradeManager) : ViewModelProvider.Factory {
    /**
     * The facing passed here is only the starting value; the model replaces its own copy when a
     * camera switch event arrives. Any class other than QrLoginViewModel or a supertype throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(QrLoginViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return QrLoginViewModel(loginCoordinator,cameraFacing,upgradeManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
