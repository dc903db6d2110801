/*
 * Re-creates one of three composable calls when Compose restarts a group: caseIndex picks the
 * target, and first, second and third are cast to that target's parameter types. Index 0 calls
 * FaceLoginScreen, index 1 calls FaceLoginContent, and any other index calls LandscapistImage on
 * an ImageOptions receiver.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.google.common.util.concurrent.ListenableFuture
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.InternalLandscapistApi
import com.skydoves.landscapist.LandscapistImage
import com.tallalio.camera.CameraFacing

/** Restart lambda for the face login screens and the Landscapist image. */
internal class ComposeScreenLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changedFlags: Int,
    private val caseIndex: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * The opt-in covers the else branch, which calls LandscapistImage, an API marked
     * InternalLandscapistApi.
     */
    @OptIn(InternalLandscapistApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, flags: Int) {
        // Neither flags nor changedFlags is passed on, and a null composer throws at the !!.
        when (caseIndex) {
            // The generic cast is unchecked, so a future of another type fails only when its
            // result is used.
            0 -> (@Composable { FaceLoginScreen(
                first as ListenableFuture<ProcessCameraProvider>,
                second as OnOverlayFrameAnalyze,
                third as CameraFacing,
            ) } as (Composer, Int) -> Unit)(composer!!, 1)

            // This takes the same arguments as case 0, except that third must be a String rather
            // than a CameraFacing.
            1 -> (@Composable { FaceLoginContent(
                first as ListenableFuture<ProcessCameraProvider>,
                second as OnOverlayFrameAnalyze,
                third as String,
            ) } as (Composer, Int) -> Unit)(composer!!, 1)

            else -> (@Composable { (first as ImageOptions).LandscapistImage(
                second as Modifier,
                third as Painter,
            ) } as (Composer, Int) -> Unit)(composer!!, 1)
        }
    }
}
