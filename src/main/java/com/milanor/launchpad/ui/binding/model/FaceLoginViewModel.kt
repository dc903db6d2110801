/*
 * Handles face login: a FaceDetector created with this model as its listener serves as the camera
 * analyzer and reports each detected face to onFaceDetected. That face is encoded as a Base64 JPEG
 * on the computation scheduler, and the outcome goes to FaceLoginResultHandler instances. If the
 * model is cleared while resultSent is false, a Cancel is pushed to the login coordinator's
 * result.
 */
package com.milanor.launchpad.ui.binding.model

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Base64
import androidx.camera.core.ImageAnalysis
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.network.model.Cancel
import com.milanor.authentication.network.model.Success
import app.launchpad.paging.FaceLoginResultHandler
import com.tallalio.camera.FaceDetector
import com.tallalio.camera.callback.FaceListener
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable

/**
 * Class for face login UI.
 * @param loginCoordinator coordinator for login result
 */
@SuppressLint("CheckResult")
class FaceLoginViewModel(val loginCoordinator: ILoginCoordinator):ViewModel(),IFaceLoginViewModel,FaceListener{
    /**
     * While false, onCleared sends Cancel; once true, clearing sends nothing.
     */
    var resultSent = false
    override val liveEvent by lazy { SingleLiveEvent<Any?>() }
    /**
     * Created on first use of analyzer or reset(), with this model as its FaceListener.
     */
    private val faceDetector by lazy { FaceDetector(this) }

    override val analyzer: ImageAnalysis.Analyzer get() = faceDetector

    override fun onCleared() {
        if(!resultSent) loginCoordinator.result.onNext(Cancel())
    }

    override fun reset() {
        // Turns detection back on through the detector's enabled flag.
        faceDetector.enabled = true
    }

    override fun onFaceDetected(bitmap: Bitmap) {
        // Encode the detected face in the background, then hand it to the login coordinator
        SingleFromCallable(Callable {
            val stream = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG setting; the whole image is held in memory before
            // encoding.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            // NO_WRAP keeps the Base64 text on one line, with no line breaks.
            Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
        }).subscribeOn(Schedulers.computation()).subscribeBy(FaceLoginResultHandler(this, 0), FaceLoginResultHandler(this, 1))
    }
}
