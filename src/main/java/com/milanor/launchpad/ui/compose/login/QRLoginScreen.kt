/*
 * Builds the QR scan login screen in two layers. The view-model overload observes LiveData for the
 * update check and the active camera facing, resolves the title and announcement strings from that
 * facing, and hands plain values to the stateless overload. The stateless overload stacks the
 * camera preview, an instruction card and a switch-camera button in a Box. Button clicks go to a
 * CameraSwitchAnnouncer built from the current view, the announcement text and onEvent. An upgrade
 * dialog is drawn beside the Box when the update check result asks for one.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.milanor.authentication.manager.UpgradeType
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.IQrLoginViewModel
import com.milanor.launchpad.ui.compose.component.UpgradeDialog
import com.milanor.launchpad.ui.compose.theme.NoRippleTheme
import com.google.common.util.concurrent.ListenableFuture
import com.tallalio.camera.CameraFacing
import com.tallalio.camera.screen.CameraPreview

@Composable
fun QRLoginScreen(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    overlay: OnOverlayFrameAnalyze,
    cameraFacing: CameraFacing,
    viewModel: IQrLoginViewModel
) {
    // No initial value is given, so this stays null until updateCheck holds a value. Only its
    // first and third parts are read, in the stateless overload.
    val cameraSwitch: Triple<*, *, String?>? by viewModel.updateCheck.observeAsState()
    // Until currentFacing emits, the passed-in cameraFacing decides both strings below.
    val currentCamera by viewModel.currentFacing.observeAsState(cameraFacing)
    // For example, with currentCamera BACK the card is described by scan_quickcard_back_camera and
    // the announcement becomes switched_to_front_camera. Any facing other than BACK takes the
    // front strings here and the back announcement below.
    val cameraSwitchText =
        stringResource(if (currentCamera == CameraFacing.BACK) R.string.scan_quickcard_back_camera else R.string.scan_quickcard_front_camera)

    // Announces the camera that becomes active after switching
    val announcement =
        stringResource(if (currentCamera == CameraFacing.BACK) R.string.switched_to_front_camera else R.string.switched_to_back_camera)


    QRLoginScreen(
        cameraProviderFuture,
        overlay,
        cameraSwitch,
        cameraSwitchText,
        announcement,
        viewModel::onEvent
    )

}

/**
 * Everything is drawn from the arguments, and user actions leave only through onEvent by way of
 * the announcer.
 */
@Composable
fun QRLoginScreen(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    overlay: OnOverlayFrameAnalyze,
    cameraSwitch: Triple<*, *, String?>?,
    titleDescription: String,
    switchAnnouncement: String,
    onEvent: (Event) -> Unit
) {
    // A new announcer is built on each recomposition, so it always carries the latest announcement
    // string. It is passed straight to onClick, which means it must be callable as a () -> Unit.
    val announcer = CameraSwitchAnnouncer(LocalView.current, switchAnnouncement, onEvent)
    val switchCameraText = stringResource(R.string.switch_camera)

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Composed first so that the card and button declared after it are drawn on top. The
        // overlay is handed to CameraPreview as its bindPreview argument.
        CameraPreview(
            modifier = Modifier.fillMaxSize(),
            backgroundColor = Color.Black.toArgb(),
            cameraProviderFuture = cameraProviderFuture,
            bindPreview = overlay,
        )
        // clearAndSetSemantics drops the Text's own semantics, so accessibility services read
        // titleDescription (the active camera label) instead of the instruction text.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .align(Alignment.TopCenter)
                .clearAndSetSemantics { contentDescription = titleDescription },
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.DarkGray,
                contentColor = Color.White
            )
        ) {
            Text(
                modifier = Modifier.padding(12.dp),
                text = stringResource(R.string.qr_scan_instruction),
                style = MaterialTheme.typography.bodyLarge,
                color = Color.Unspecified
            )
        }
        NoRippleTheme {
            // A 48.dp touch target around a 40.dp icon, lifted 16.dp from the bottom edge.
            IconButton(
                onClick = announcer,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .size(48.dp)
                    .semantics(mergeDescendants = false) {
                        // The Icon inside carries the same switch_camera string as its own
                        // description.
                        contentDescription = switchCameraText
                    },
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_switch_camera),
                        contentDescription = stringResource(R.string.switch_camera),
                        modifier = Modifier.size(40.dp)
                    )
                }
            )
        }
    }
    // The dialog appears only when first equals UpgradeType.OPTIONAL and third is non-null. A null
    // triple or any other first value shows nothing. It is placed after the Box rather than inside
    // it.
    if (cameraSwitch?.first == UpgradeType.OPTIONAL) {
        cameraSwitch?.third?.let {
            UpgradeDialog(
                message = it
            )
        }
    }

}
