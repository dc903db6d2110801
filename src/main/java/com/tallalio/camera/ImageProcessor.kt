/*
 * Runs a vision detector on camera frames one at a time on its own looper thread. submitFrame
 * turns a frame into a bitmap and posts it as a message. handleMessage blocks the thread until
 * detection finishes, then asks the detector whether the result matches. A match sets paused, and
 * new frames are ignored until resumeProcessing clears it. The paused and processing flags are
 * shared between the submitting thread and the looper thread.
 */
package com.tallalio.camera

import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.tallalio.camera.model.Frame
import com.tallalio.camera.model.asBitmap
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

class ImageProcessor<T : Any>(
    private val visionProcessor: FirebaseVisionDetector<T>
) : HandlerThread("ImageProcessor"), Handler.Callback {

    /**
     * Lazy because looper only exists once start() in init has run.
     */
    private val handler by lazy { Handler(looper, this) }

    // Set once a result matched; frames are dropped until resumeProcessing() is called
    private val paused = AtomicBoolean(false)

    private val processing = AtomicBoolean(false)

    init {
        start()
    }

    fun submitFrame(frame: Frame) {
        // A frame that arrives while a detection is running is dropped, not queued behind it.
        if (paused.get().not() && processing.get().not()) {
            handler.obtainMessage(PROCESS_FRAME).also { msg ->
                msg.obj = frame.asBitmap()
            }.sendToTarget()
        }
    }

    fun resumeProcessing() = paused.set(false)

    override fun handleMessage(message: Message): Boolean {
        if (paused.get()) return false
        processing.set(true)
        val localBitmap = message.obj as Bitmap
        // Zero permits, so acquire waits until the completion listener releases one.
        val localLatch = Semaphore(0)
        val visionImage = FirebaseVisionImage.fromBitmap(localBitmap)
        visionProcessor.detect(visionImage).addOnCompleteListener {
            localLatch.release()
        }.also { localTask ->
            // Block this thread until the detection task has completed
            localLatch.acquire()
            if (localTask.isSuccessful) {
                localTask.result?.also { localResult ->
                    paused.set(visionProcessor.matchesBitmap(localResult, localBitmap))
                }
            }
        }
        processing.set(false)
        return true
    }

    /**
     * Posting quit puts it behind messages already queued, so pending frames are still handled
     * before the looper stops.
     */
    override fun quit(): Boolean {
        handler.post { super.quit() }
        return true
    }

    private companion object {
        const val PROCESS_FRAME = 1
    }
}
