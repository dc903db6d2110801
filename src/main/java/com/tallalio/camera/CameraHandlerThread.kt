/*
 * Runs all android.hardware.Camera work on one background looper thread, started at construction.
 * Each public call except destroy posts a task to that thread's handler, so open, parameter
 * changes, preview callbacks and close run one at a time in posting order. open picks a camera,
 * fits a preview size and format to the display, starts the preview on the texture view's surface
 * and begins an autofocus loop. close releases the camera, and destroy ends the thread.
 */
package com.tallalio.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import com.tallalio.camera.base.CameraHandler
import com.tallalio.camera.base.PreviewCallback
import com.tallalio.camera.model.Frame
import com.tallalio.camera.view.AutoFitTextureView

internal class CameraHandlerThread : HandlerThread("CameraHandlerThread"),
    CameraHandler, Camera.AutoFocusCallback {

  /**
   * Lazy, so the looper is read only after start() in init; getLooper waits until the thread has
   * created its looper.
   */
  private val handler by lazy { Handler(looper) }
  /**
   * List order is the preference order: open picks the supported format with the lowest index
   * here.
   */
  private val preferredFormats = listOf(
      ImageFormat.NV21, ImageFormat.YV12, ImageFormat.RGB_565, ImageFormat.JPEG
  )
  private val autoFocusDelay = 3000L // one per 3s
  private val retryDelay = 1000L // retry after 1s
  private var camera: Camera? = null
  private var cameraId: Int = -1
  private var displayOrientation: Int = 0

  init {
    start()
  }

  override fun setOrientation(orientation: Int) {
    handler.post {
      camera?.setDisplayOrientation(calcDisplayOrientation(cameraId, orientation))
    }
  }

  override fun setTorch(enabled: Boolean) {
    handler.post {
      camera?.parameters?.also { parameters ->
        parameters.supportedFlashModes?.also { supportedFlashModes ->
          if (supportedFlashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)
              && supportedFlashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
            parameters.flashMode =
                if (enabled) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            camera?.parameters = parameters
          }
        }
      }
    }
  }

  override fun open(context: Context, textureView: AutoFitTextureView, rotation: Int, facing: CameraFacing) {
    handler.post {
      val cameraFacing = if (facing == CameraFacing.BACK) {
        Camera.CameraInfo.CAMERA_FACING_BACK
      } else {
        Camera.CameraInfo.CAMERA_FACING_FRONT
      }

      // findCamera falls back to camera 0 when no camera has the wanted facing, and returns null
      // only when there are no cameras, in which case nothing is opened.
      findCamera(cameraFacing)?.also { cameraId ->
        this.cameraId = cameraId

        try {
          camera = Camera.open(this.cameraId)
        } catch (e: RuntimeException) {
          // ignore
          return@post
        }

        displayOrientation = calcDisplayOrientation(this.cameraId, rotation)

        val displayMetrics = context.resources.displayMetrics
        val displayMax = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val displayMin = minOf(displayMetrics.widthPixels, displayMetrics.heightPixels)

        val preferredSize = camera!!.parameters.supportedPreviewSizes
            .filter {
              // The size must fit inside the display: short side no larger, long side strictly
              // smaller. With a 1080x1920 display, 1920x1080 is rejected and 1280x720 is kept; if
              // nothing passes, the !! throws on this thread.
              minOf(it.width, it.height) <= displayMin && maxOf(it.width, it.height) < displayMax
            }
            .maxBy { it.width * it.height }!!

        val preferredPreviewFormat = camera!!.parameters.supportedPreviewFormats
            .filter { preferredFormats.contains(it) }
            .minBy { preferredFormats.indexOf(it) }!!

        // At 90 or 270 degrees the texture gets swapped dimensions, so a 1280x720 preview becomes
        // 720 to 1280.
        val previewSize = preferredSize.takeIf { displayOrientation % 180 == 0 }
            ?.let { it.width to it.height } ?: preferredSize.height to preferredSize.width

        camera!!.also { camera ->
          val parameters = camera.parameters
          parameters.previewFormat = preferredPreviewFormat
          parameters.setPreviewSize(preferredSize.width, preferredSize.height)
          // Written back below, so an unsupported mode (e.g. a fixed-focus front camera) would throw.
          if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
          }
          camera.parameters = parameters

          camera.setDisplayOrientation(displayOrientation)
          camera.setPreviewTexture(textureView.awaitSurfaceTexture(
              previewSize.first, previewSize.second,
              preferredSize.width, preferredSize.height))

          camera.startPreview()

          // Starts the focus loop: onAutoFocus queues the next attempt, and each attempt is queued
          // again after any failure.
          autoFocusSafely()
        }

      }
    }
  }

  private fun autoFocusSafely() {
    try {
      camera?.autoFocus(this)
    } catch (e: RuntimeException) {
      scheduleAutoFocusRetry()
    }
  }

  private fun scheduleAutoFocusRetry() {
    handler.postDelayed({ autoFocusSafely() }, retryDelay)
  }

  override fun close() {
    handler.post {
      camera?.apply {
        cancelAutoFocus()
        stopPreview()
        setPreviewCallback(null)
        release()
      }
      // Later tasks, including queued focus retries, see null and do nothing.
      camera = null
    }
  }

  override fun destroy() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      quitSafely()
    } else {
      this.quit()
    }
  }

  override fun setPreviewCallback(callback: PreviewCallback) {
    handler.post {
      camera?.apply {
        // Frames report the orientation computed in open; setOrientation does not update
        // displayOrientation.
        setPreviewCallback { data, camera ->
          if (data != null && camera != null) {
            callback.onFrame(Frame(
                data,
                camera.parameters.previewFormat,
                camera.parameters.previewSize.width,
                camera.parameters.previewSize.height,
                displayOrientation))
          }
        }
      }
    }
  }

  private fun calcDisplayOrientation(cameraId: Int, rotation: Int): Int {
    // rotation is a quarter-turn count, 0 to 3, so 1 becomes 90 degrees.
    val degrees = rotation * 90

    val info = Camera.CameraInfo()
    Camera.getCameraInfo(cameraId, info)

    var result: Int
    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      // Front camera with sensor orientation 270 and rotation 1 gives (270+90)%360 = 0, then
      // (360-0)%360 = 0. Back camera with orientation 90 and rotation 1 gives (90-90+360)%360 = 0.
      result = (info.orientation + degrees) % 360
      result = (360 - result) % 360  // compensate the mirror
    } else {  // back-facing
      result = (info.orientation - degrees + 360) % 360
    }
    return result
  }

  private fun findCamera(facing: Int): Int? {
    val cameraInfo = Camera.CameraInfo()
    val numOfCameras = Camera.getNumberOfCameras()
    for (i in 0..numOfCameras - 1) {
      Camera.getCameraInfo(i, cameraInfo)
      if (cameraInfo.facing == facing) {
        return i
      }
    }
    if (0 < Camera.getNumberOfCameras()) {
      return 0
    }
    return null
  }

  /**
   * The next autofocus runs 3 s after each result, whether or not it succeeded, until close sets
   * camera to null.
   */
  override fun onAutoFocus(success: Boolean, camera: Camera?) {
    handler.postDelayed({ autoFocusSafely() }, autoFocusDelay)
  }

}
