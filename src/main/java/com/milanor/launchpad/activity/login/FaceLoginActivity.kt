/*
 * Front-camera face sign-in screen: the Compose camera screen shows the preview while each frame
 * goes to the view model's analyzer, and once the view model fires liveEvent the screen closes
 * with RESULT_OK. A denied camera permission sets RESULT_CANCELED instead. The view model is built
 * with the injected login coordinator, so injection has to happen before the view model is first
 * reached.
 */
package com.milanor.launchpad.activity.login

import android.Manifest
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.FaceLoginViewModel
import com.milanor.launchpad.ui.binding.model.FaceLoginViewModelFactory
import com.milanor.launchpad.ui.binding.model.IFaceLoginViewModel
import com.milanor.launchpad.ui.compose.login.FaceLoginScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.utils.showErrorToast
import com.tallalio.camera.CameraFacing
import javax.inject.Inject

class FaceLoginActivity : CameraLoginActivity(CameraFacing.FRONT) {

    @Inject
    lateinit var loginCoordinator: ILoginCoordinator

    val viewModel: IFaceLoginViewModel by lazy {
        // ViewModelProvider keeps one FaceLoginViewModel for this screen across configuration
        // changes; the factory is used only when none exists yet.
        ViewModelProvider(this, FaceLoginViewModelFactory(loginCoordinator))[FaceLoginViewModel::class.java]
    }
    /**
     * Read through viewModel, so the first read creates the view model if nothing else has.
     */
    override val analyzer: ImageAnalysis.Analyzer get() = viewModel.analyzer

    /**
     * A denied camera permission cancels the sign-in: without a rationale to show only a toast
     * appears, otherwise the screen closes.
     */
    override val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (!isGranted) {
            // Set before either branch, so a close after a denial reports cancellation to the
            // caller.
            setResult(RESULT_CANCELED)
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                showErrorToast(getString(R.string.camera_permission_denied), Toast.LENGTH_LONG)
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as LaunchpadApplication).applicationComponent.injectFaceLoginActivity(this)
        super.onCreate(savedInstanceState)

        setContent {
            launchpadTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background,
                ) {
                    // The preview is bound through the base class's bindPreview, using the front
                    // facing passed to the constructor.
                    FaceLoginScreen(
                        cameraProviderFuture = cameraProviderFuture.value,
                        onResult = ::bindPreview,
                        cameraFacing = cameraFacing,
                    )
                }
            }
        }

        // The face has gone to the login coordinator (or failed to encode): the screen closes.
        viewModel.liveEvent.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including the first one after onCreate.
        viewModel.reset()
    }
}
