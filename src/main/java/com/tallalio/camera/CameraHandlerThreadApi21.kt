/*
 * Runs a Camera2 preview on its own looper thread. open picks a camera, an output format and
 * sizes, waits for the texture view's surface, then opens the device, whose callback builds a
 * capture session that feeds both that surface and an ImageReader. open, setPreviewCallback,
 * setTorch and close each post to the same handler. So they run one after another on this thread,
 * together with the camera callbacks, and share the nullable camera fields without locks.
 */
package com.tallalio.camera

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import com.tallalio.camera.base.CameraHandler
import com.tallalio.camera.base.PreviewCallback
import com.tallalio.camera.model.Frame
import com.tallalio.camera.view.AutoFitTextureView

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class CameraHandlerThreadApi21: HandlerThread("CameraHandlerThread"), CameraHandler {
    
    init {
        // Starting in the constructor makes the looper exist before lazyHandler is first read;
        // HandlerThread.getLooper waits for it, so Handler(looper) gets a live looper.
        start()
    }
    
    companion object {
        /**
         * Maps a Surface.ROTATION_ constant to the degrees added into sensorRotation in open,
         * looked up with the screenRotation passed there.
         */
        private val orientations = SparseIntArray(4).apply {
            append(Surface.ROTATION_0, 90)
            append(Surface.ROTATION_90, 0)
            append(Surface.ROTATION_180, 270)
            append(Surface.ROTATION_270, 180)
        }
    }
    
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var requestBuilder: CaptureRequest.Builder? = null
    private var imageReader: ImageReader? = null
    /**
     * Set by open and handed to every Frame built in the preview callback.
     */
    private var sensorRotation: Int = 0
    /**
     * Created on first use from this thread's looper. Every posted block, and every camera
     * callback registered from them with a null handler, runs here in order.
     */
    private val lazyHandler by lazy { Handler(looper) }
    
    @SuppressLint("InlinedApi")
    private val supportedFormats = listOf(ImageFormat.YUV_420_888, ImageFormat.RGB_565, ImageFormat.JPEG)
    /**
     * Only its area, 720 × 1280 = 921600, is used, as the target when choosing the ImageReader
     * size.
     */
    private val previewBounds: Rect = Rect(0, 0, 720, 1280)
    
    private fun getHandler(): Handler {
        return lazyHandler
    }
    
    override fun setOrientation(orientation: Int) {
    }
    
    private fun createCaptureSession(surface: Surface) {
        // Runs from onOpened right after cameraDevice is assigned; imageReader is expected to have
        // been created by open.
        val cameraDevice = this.cameraDevice!!
        val imageReader = this.imageReader!!
        
        // Both surfaces are listed because a request can only target surfaces the session was
        // configured with; the null handler delivers the callbacks on this thread's looper.
        cameraDevice.createCaptureSession(listOf(surface, imageReader.surface), object: CameraCaptureSession.StateCallback() {
            override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                // Ignore if we fail here
            }
            
            override fun onConfigured(session: CameraCaptureSession) {
                // close may have run since the session was requested and cleared cameraDevice; the
                // session is then left unused.
                val device = this@CameraHandlerThreadApi21.cameraDevice ?: return
                val requestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                // Kept so setTorch can change the flash mode and reissue the same repeating
                // request.
                this@CameraHandlerThreadApi21.requestBuilder = requestBuilder
                
                val imageReader = this@CameraHandlerThreadApi21.imageReader!! // Would be weird if null here
                requestBuilder.addTarget(surface)
                requestBuilder.addTarget(imageReader.surface)
                requestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                   CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                // The repeating request streams frames to the view and to imageReader, with
                // continuous-picture autofocus, until it is replaced or the session closes.
                session.setRepeatingRequest(requestBuilder.build(), null, getHandler())
                
                // Assigned after requestBuilder, so whenever captureSession is non-null
                // requestBuilder is too, which setTorch relies on.
                captureSession = session
            }
        }, null)
    }
    
    @SuppressLint("MissingPermission")
    private fun openCameraDevice(cameraManager: CameraManager, cameraId: String, surface: Surface) {
        // The null handler makes these callbacks run on the calling thread's looper, which is this
        // thread because open posts here.
        cameraManager.openCamera(cameraId, object: CameraDevice.StateCallback() {
            override fun onDisconnected(cameraDevice: CameraDevice) {
                cameraDevice.close()
                // The outer close, which posts the release of session, device and reader.
                close()
            }
            
            override fun onError(cameraDevice: CameraDevice, error: Int) {
                cameraDevice.close()
                close()
            }
            
            override fun onOpened(cameraDevice: CameraDevice) {
                this@CameraHandlerThreadApi21.cameraDevice = cameraDevice
                // The session needs the opened device, so it is only created from here.
                createCaptureSession(surface)
            }
        }, null)
    }
    
    override fun setPreviewCallback(callback: PreviewCallback) {
        // Posted, so it runs after any earlier open. If open has not run yet, imageReader is null
        // and no listener is set, so call this after open.
        getHandler().post {
            imageReader?.setOnImageAvailableListener({ reader ->
                                                         val image = reader.acquireNextImage()
                                                         callback.onFrame(Frame(image, sensorRotation))
                                                         image.close()
                                                     }, null)
        }
    }
    
    @SuppressLint("MissingPermission")
    override fun open(context: Context, textureView: AutoFitTextureView, screenRotation: Int, cameraType: CameraFacing) {
        // Everything here, including the blocking wait for the surface texture, runs on the camera
        // thread, not the caller's.
        getHandler().post {
            val manager = context.applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            
            // Get camera with provided facing or get first or null
            val cameraId: String? = manager.cameraIdList.firstOrNull { manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING).let { lensFacing -> lensFacing != null && lensFacing == if (cameraType == CameraFacing.FRONT) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK } } ?: manager.cameraIdList.firstOrNull()
            
            // With no camera at all, nothing is opened.
            if (cameraId != null) {
                val characteristics = manager.getCameraCharacteristics(cameraId)
                val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
                // Example: sensorOrientation 90 with ROTATION_0 (90 from orientations) gives -(90
                // + 90 + 270) % 360 = -450 % 360 = -90, since the minus applies before %.
                sensorRotation = -(sensorOrientation + orientations.get(screenRotation) + 270) % 360
                val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
                // Picks the earliest entry of supportedFormats that the device outputs, so
                // YUV_420_888 wins over RGB_565 and JPEG; the !! throws if none of them is
                // offered.
                val format = map.outputFormats
                        .filter { supportedFormats.contains(it) }
                        .minByOrNull { supportedFormats.indexOf(it) }!!
                
                // Chooses the output size whose pixel count is nearest 921600; a 1280 × 720 size
                // matches exactly and is taken.
                val imageSetupSize = map.getOutputSizes(format)
                        .minByOrNull { Math.abs(it.width * it.height - previewBounds.width() * previewBounds.height()) }!!
                imageReader = ImageReader.newInstance(imageSetupSize.width, imageSetupSize.height, format, 1)
                
                // deviceSize is the largest output size that fits the display, comparing short
                // sides and long sides separately so orientation does not matter. For example, on
                // a 1080 × 2340 display 1920 × 1080 fits but 2560 × 1440 does not.
                val displayMetrics = context.resources.displayMetrics
                val deviceSize = map.getOutputSizes(format)
                        .filter { Math.min(it.width, it.height) <= Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) && Math.max(it.width, it.height) <= Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels) }
                        .maxByOrNull { it.width * it.height }!!
                
                // screenRotation is a 0–3 constant, so × 90 gives degrees. When display and sensor
                // differ, for example ROTATION_0 with sensorOrientation 90 (0 vs 90), width and
                // height are swapped for the view.
                val backSurface = if (screenRotation * 90 % 180 == sensorOrientation % 180) deviceSize else Size(deviceSize.height, deviceSize.width)
                // Blocks this thread until the view has a surface texture with backSurface's
                // aspect.
                val surface = textureView.awaitSurfaceTexture(backSurface.width, backSurface.height, deviceSize.width, deviceSize.height, screenRotation)
                // The camera writes buffers at deviceSize whatever the view's shape;
                // configureTransform maps them onto the view.
                surface.setDefaultBufferSize(deviceSize.width, deviceSize.height)
                openCameraDevice(manager, cameraId, Surface(surface))
            }
        }
    }
    
    override fun close() {
        getHandler().post {
            // The session goes first, then the device it belongs to, then the reader whose surface
            // it used; nulling each lets later posted blocks see them as gone.
            captureSession?.close()
            captureSession = null
            
            cameraDevice?.close()
            cameraDevice = null
            
            imageReader?.close()
            imageReader = null
        }
    }
    
    override fun destroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // quitSafely still runs posted blocks that are already due, such as a close posted
            // just before; quit drops them.
            quitSafely()
        } else {
            quit()
        }
    }
    
    override fun setTorch(torch: Boolean) {
        getHandler().post {
            // requestBuilder stays null until a session is configured, and then these ?. calls do
            // nothing.
            if (torch) {
                requestBuilder?.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH)
            } else {
                requestBuilder?.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            }
            
            // When captureSession is null the !! argument is never evaluated. A new flash mode
            // takes effect only by reissuing the repeating request.
            captureSession?.setRepeatingRequest(requestBuilder!!.build(), null, getHandler())
        }
    }
}
