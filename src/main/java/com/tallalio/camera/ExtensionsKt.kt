/*
 * Fits a camera preview onto an AutoFitTextureView. awaitSurfaceTexture installs a surface
 * listener and applies the transform from configureTransform. It then returns the current surface
 * texture if its aspect already matches, or blocks on a semaphore until the listener sees a
 * matching one. Size and transform changes are posted to the view's thread, while the wait happens
 * on the caller's thread.
 */
package com.tallalio.camera

import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.tallalio.camera.view.AutoFitTextureView
import java.util.concurrent.Semaphore

// True when width x height has the aspect ratio of targetWidth x targetHeight (integer arithmetic)
private fun matchesAspect(width: Int, height: Int, targetWidth: Int, targetHeight: Int): Boolean {
    // Example: 1080 × 1920 against 720 × 1280 gives 1080 * 1280 / 720 = 1920, a match; integer
    // division can let near-matches pass or fail.
    return height == width * targetHeight / targetWidth || width == height * targetWidth / targetHeight
}

fun configureTransform(textureView: AutoFitTextureView, viewWidth: Int, viewHeight: Int, previewWidth: Int, previewHeight: Int, screenRotation: Int) {
    val matrix = Matrix()
    
    val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
    // Width and height are swapped here, so the buffer rectangle is the preview turned a quarter
    // turn.
    val bufferRect = RectF(0f, 0f, previewHeight.toFloat(), previewWidth.toFloat())
    val centerX = viewRect.centerX()
    val centerY = viewRect.centerY()
    
    when (screenRotation) {
        Surface.ROTATION_90, Surface.ROTATION_270 -> {
            // The buffer rect is centred on the view, mapped to fill it, scaled by the larger
            // ratio so the preview covers the view, then rotated 90 × (rotation − 2) degrees: −90
            // for ROTATION_90 (1), 90 for ROTATION_270 (3).
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            val scale = Math.max(viewHeight.toFloat() / previewHeight,
                                 viewWidth.toFloat() / previewWidth)
            matrix.postScale(scale, scale, centerX, centerY)
            matrix.postRotate(90f * (screenRotation - 2), centerX, centerY)
        }
        Surface.ROTATION_180 -> matrix.postRotate(180f, centerX, centerY)
    }
    
    // Posted because callers such as the camera thread may not be on the view's thread; ROTATION_0
    // leaves the matrix as identity.
    textureView.post {
        textureView.setFixedSize(viewWidth, viewHeight)
        textureView.setTransform(matrix)
    }
}

/**
 * Will return an existing surface texture if already available at a matching aspect ratio or await surface texture is available.
 */
fun AutoFitTextureView.awaitSurfaceTexture(width: Int, height: Int, previewWidth: Int, previewHeight: Int, screenRotation: Int = Surface.ROTATION_0): SurfaceTexture {
    // Starts with zero permits, so acquire blocks until the listener releases once.
    val lock = Semaphore(0)
    // Installed before surfaceTexture is read, so a texture arriving in between still releases the
    // lock.
    listenForSurfaceAvailable(width, height) {
        lock.release()
    }
    
    configureTransform(this, width, height, previewWidth, previewHeight, screenRotation)
    
    val surface = surfaceTexture
    // this.width and this.height are the view's current size, checked against the requested
    // aspect.
    if (surface != null && matchesAspect(this.width, this.height, width, height)) {
        return surface
    }
    
    // TextureView listener callbacks arrive on the UI thread, so calling this there would block
    // forever.
    lock.acquire()
    return surfaceTexture!!
}

private fun AutoFitTextureView.listenForSurfaceAvailable(width: Int, height: Int, callback: (surface: SurfaceTexture) -> Unit) {
    // Replaces any listener set earlier; the callback fires only on a size matching width × height
    // in aspect, and may fire more than once.
    surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width2: Int, height2: Int) {
            if (matchesAspect(width2, height2, width, height)) {
                callback(surfaceTexture)
            }
        }
        
        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width2: Int, height2: Int) {
            if (matchesAspect(width2, height2, width, height)) {
                callback(surfaceTexture)
            }
        }
        
        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
        }
        
        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            // Returning true lets the view release the surface texture itself.
            return true
        }
    }
}
