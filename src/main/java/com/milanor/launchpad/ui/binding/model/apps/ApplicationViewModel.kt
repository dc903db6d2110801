/*
 * Backs an opened app screen: it reports the launch to the event manager on creation and the close
 * on clearing, and it downloads files after asking for storage permission.
 */
package com.milanor.launchpad.ui.binding.model.apps

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.base.PermissionsViewModel
import com.milanor.launchpad.manager.IDownloadManager
import com.milanor.launchpad.manager.IEventManager
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class ApplicationViewModel(
    private val downloadManager: IDownloadManager,
    private val eventManager: IEventManager,
    private val appId: Long
) : PermissionsViewModel(), IApplicationViewModel {

    override val loading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    override val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent<Throwable>() }

    override val event: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

    init {
        // Errors from the launch report are delivered with postValue, so the Completable may
        // finish on any thread.
        eventManager.onAppLaunched(appId).subscribeBy(onError = { error.postValue(it) })
    }

    override fun downloadFile(url: String, contentDescription: String, mimeType: String) {
        // Falls back to "Attachment." plus the extension that MimeTypeMap gives for the MIME type;
        // for example, application/pdf gives Attachment.pdf.
        val filename = URLUtil.guessFileName(url, contentDescription, mimeType)?:"Attachment.${ MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)}"

        // andThen starts the download only once the permission request completes. If that request
        // fails, the download never runs and the throwable goes to error.
        requestPermission(WRITE_EXTERNAL_STORAGE)
            .andThen(downloadManager.downloadFile(url, null, null, true, filename, mimeType))
            .subscribeBy(onError = { error.postValue(it) })
    }

    /**
     * onAppClosed runs after the base teardown has finished.
     */
    override fun onCleared() {
        super.onCleared()
        eventManager.onAppClosed(appId)
    }
}
