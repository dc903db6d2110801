/*
 * Captures one call to ImageComponent's ComposeSuccessStatePlugins with its modifier, image data,
 * options and bitmap, so the call can be replayed against a new Composer. Each invoke rebuilds the
 * composable lambda from the stored fields and calls it at once.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(com.skydoves.landscapist.InternalLandscapistApi::class)
package app.compose.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.ComposeSuccessStatePlugins
import com.skydoves.landscapist.components.ImageComponent

/**
 * imageData and imageBitmap may be null and are passed on unchanged; imageComponent is the
 * receiver of the replayed extension call.
 */
class ImageSuccessStateContent(private val imageComponent: ImageComponent, private val modifier: Modifier, private val imageData: Any?, private val imageOptions: ImageOptions, private val imageBitmap: ImageBitmap?, private val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Replays the captured call with the new composer; p2 is ignored and bit 0 is set on the
        // stored flags.
        (@Composable { imageComponent.ComposeSuccessStatePlugins(modifier, imageData, imageOptions, imageBitmap) } as (Composer, Int) -> Unit)(p1, updateChangedFlags(changedFlags or 1))
    }
}
