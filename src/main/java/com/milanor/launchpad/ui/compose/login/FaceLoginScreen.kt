/*
 * Shows a face-scan login screen: FaceLoginScreen turns the camera facing into a localized
 * description and hands everything to FaceLoginContent. FaceLoginContent layers a full-size camera
 * preview under a black prompt card. The camera provider future and the frame callback pass
 * straight through to CameraPreview, and no state is kept here.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.android.R
import com.google.common.util.concurrent.ListenableFuture
import com.tallalio.camera.CameraFacing
import com.tallalio.camera.screen.CameraPreview

@Composable
fun FaceLoginScreen(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    onResult: OnOverlayFrameAnalyze,
    cameraFacing: CameraFacing
) {
    // There is no else branch, so this when compiles only while FRONT and BACK cover every
    // CameraFacing value.
    val description = when (cameraFacing) {
        CameraFacing.FRONT -> stringResource(id = R.string.scan_face_front_camera)
        CameraFacing.BACK -> stringResource(id = R.string.scan_face_back_camera)
    }
    FaceLoginContent(
        cameraProviderFuture = cameraProviderFuture,
        onResult = onResult,
        titleDescription = description
    )
}

/**
 * titleDescription reaches only the card's accessibility semantics, so screen readers hear the
 * facing-specific text while the visible prompt stays the same.
 */
@Composable
fun FaceLoginContent(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    onResult: OnOverlayFrameAnalyze,
    titleDescription: String
) {
    // Box draws its children in declaration order, so the card declared after the preview is drawn
    // on top of it, pinned to the top center.
    Box {
        // onResult is handed to CameraPreview unchanged.
        CameraPreview(
            modifier = Modifier.fillMaxSize(),
            backgroundColor = android.graphics.Color.BLACK,
            cameraProviderFuture = cameraProviderFuture,
            bindPreview = onResult,
        )

        // Scan prompt shown over the camera preview
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .align(Alignment.TopCenter)
                .semantics {
                    // Sets the card's content description, the text accessibility services read
                    // for the card.
                    contentDescription = titleDescription
                },
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.Black
            )
        ) {
            // The visible prompt always uses the same scan_face string, whichever camera is in
            // use.
            Text(
                text = stringResource(R.string.scan_face),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
