package app.camera.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.common.util.concurrent.ListenableFuture
import com.tallalio.camera.screen.CameraPreview

class CameraPreviewContent(private val modifier: Modifier, private val colorArgb: Int, private val cameraProviderFuture: ListenableFuture<*>, private val bindPreview: Function3<*, *, *, *>, private val changedFlags: Int, private val extraFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Same replay pattern: p2 is unused, bit 0 is set on changedFlags, and extraFlags passes
        // through unchanged.
        CameraPreview(modifier, colorArgb, cameraProviderFuture, bindPreview, p1, updateChangedFlags(changedFlags or 1), extraFlags)
    }
}
