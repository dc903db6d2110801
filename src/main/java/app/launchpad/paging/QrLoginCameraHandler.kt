/*
 * Handles QR login screen events by kind: kind 0 flips the view model's camera facing and
 * publishes it, and any other kind stores an update-check Triple as it arrives.
 */
package app.launchpad.paging

import com.milanor.launchpad.ui.binding.model.QrLoginViewModel
import com.milanor.launchpad.ui.event.CameraSwitchEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.tallalio.camera.CameraFacing

class QrLoginCameraHandler(
    val viewModel: QrLoginViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (kind == 0) {
            onSwitchCamera(value as CameraSwitchEvent)
        } else {
            onResult(value as Triple<*, AppUpdateInfo?, String?>)
        }
    }

    private fun onSwitchCamera(value: CameraSwitchEvent) {

        // Toggle between the two camera facings
        val cameraFacing = viewModel.cameraFacing
        // Only ordinals 0 and 1 are mapped; a facing with any other ordinal throws
        // NoWhenBranchMatchedException before anything is changed.
        viewModel.cameraFacing = when (cameraFacing.ordinal) {
            0 -> CameraFacing.BACK
            1 -> CameraFacing.FRONT
            else -> throw NoWhenBranchMatchedException()
        }

        // The field is written first, so the next switch toggles from the facing just published.
        viewModel.currentFacing.value = viewModel.cameraFacing
    }

    private fun onResult(value: Triple<*, AppUpdateInfo?, String?>) {

        viewModel.updateCheck.value = value
    }

}
