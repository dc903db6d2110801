/*
 * Shows a camera-based QR login screen whose frame analysis, camera start, upgrade checks and
 * errors come from a view model built from injected services. Dependencies must be injected at the
 * start of onCreate, before the lazy view model or the preference is touched. The chosen camera
 * facing is restored from preferences, and the preview is rebound to the camera provider whenever
 * the view model reports a new facing. If the launching intent asks for it, upgrade results are
 * turned into update flows, and an unfinished mandatory upgrade closes the whole task. Error
 * events close the screen, and every resume resets the view model.
 */
package com.milanor.launchpad.activity.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.manager.IUpgradeManager
import com.milanor.authentication.manager.UpgradeType
import com.milanor.authentication.repository.IPreference
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.ui.binding.model.IQrLoginViewModel
import com.milanor.launchpad.ui.binding.model.QrLoginViewModel
import com.milanor.launchpad.ui.binding.model.QrLoginViewModelFactory
import com.milanor.launchpad.ui.compose.login.QRLoginScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.tallalio.camera.CameraFacing
import javax.inject.Inject

class QrLoginActivity : CameraLoginActivity(CameraFacing.BACK) {

    /**
     * Lazy, so the view model is built on first access and receives whatever cameraFacing holds at
     * that moment; the three injected fields must already be set or lateinit access throws.
     */
    val viewModel: IQrLoginViewModel by lazy { ViewModelProvider(this, QrLoginViewModelFactory(loginCoordinator, cameraFacing, upgradeManager)).get<QrLoginViewModel>() }
    /**
     * Each read delegates to the view model, so the first read creates it.
     */
    override val analyzer: ImageAnalysis.Analyzer get() = viewModel.analyzer

    @Inject
    lateinit var preference: IPreference

    @Inject
    lateinit var upgradeManager: IUpgradeManager

    @Inject
    lateinit var loginCoordinator: ILoginCoordinator

    /**
     * Registered as a field initializer so that registration happens before the activity starts;
     * denying the permission closes the screen instead of starting the camera.
     */
    override val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        when {
            isGranted -> {
                viewModel.startCamera()
            }
            else -> finish()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the upgrade request code is acted on; other codes just reach super.
        when (requestCode) {
            // A required upgrade that was not completed closes the task
            REQUEST_CODE_UPGRADE -> {
                if (resultCode != RESULT_OK) {
                    finishAndRemoveTask()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as LaunchpadApplication).applicationComponent.injectQrLoginActivity(this)
        super.onCreate(savedInstanceState)
        // The preference stores an enum ordinal, for example 0 for the first entry; an ordinal
        // outside entries would throw.
        cameraFacing = CameraFacing.entries[preference.cameraFacing]

        // The preview binds only when a preview view exists, and the listener runs on the main
        // thread once the provider future completes.
        previewView?.also {
            cameraProviderFuture.value.addListener(
                {
                    bindPreview(cameraProviderFuture.value.get(), this, it)
                },
                ContextCompat.getMainExecutor(this),
            )
        }

        setContent {
            launchpadTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background,
                ) {
                    QRLoginScreen(
                        cameraProviderFuture = cameraProviderFuture.value,
                        overlay = ::bindPreview,
                        cameraFacing = cameraFacing,
                        viewModel = viewModel,
                    )
                }
            }
        }

        // A missing extras bundle gives null, which is not true, so upgrade checks are skipped.
        if (intent.extras?.getBoolean("upgrade", false) == true) {
            viewModel.updateCheck.observe(this) { (type, info) ->
                when (type) {
                    UpgradeType.BACKGROUND -> {}
                    // The !! throws if a non-background result carries no info.
                    UpgradeType.OPTIONAL -> info!!.also {
                        // Request code 0 is ignored by onActivityResult, so declining an optional
                        // update keeps the screen open.
                        upgradeManager.startActivityUpdate(this, it, 0)
                    }
                    UpgradeType.MANDATORY -> info!!.also {
                        upgradeManager.startActivityUpdate(this, it, REQUEST_CODE_UPGRADE)
                    }
                }
            }
        }

        // The ordinal is persisted so that the next onCreate restores this facing, then the
        // preview is rebound with the new facing.
        viewModel.currentFacing.observe(this) { cameraFacing ->
            preference.cameraFacing = cameraFacing.ordinal
            this.cameraFacing = cameraFacing
            previewView?.also {
                cameraProviderFuture.value.addListener(
                    {
                        bindPreview(cameraProviderFuture.value.get(), this, it)
                    },
                    ContextCompat.getMainExecutor(this),
                )
            }
        }
        // Any error event closes the screen, whatever its payload.
        viewModel.errorEvent.observe(this) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the permission dialog or the update flow.
        viewModel.reset()
    }

    companion object {
        private const val REQUEST_CODE_UPGRADE = 2973
    }
}
