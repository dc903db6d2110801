/*
 * Shows one cloud file. At construction it asks that drive's manager for a preview link and,
 * depending on the drive and the file's MIME type, publishes an HTML page to render, a URL to
 * load, or a browser URL plus a download. A null link, a failed request or a failed download
 * clears the loading flag and publishes an error. Copy emits an action for this file, open-in,
 * email and print pass the file to the parent's helpers, and a refresh closes the screen.
 */
package com.milanor.launchpad.ui.binding.model.files

import android.annotation.SuppressLint
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toError
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.utils.FileUtils
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile
import com.tallalio.cloud.integration.model.callback.DriveFilePreviewCallback
import io.reactivex.rxkotlin.subscribeBy
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

@SuppressLint("CheckResult")
class FileDetailsViewModel constructor(private val driveManagers: Map<Drive, CloudManager>,
                                       fileManager: IFileManager,
                                       private val currentDrive: Drive,
                                       private val file: CloudFile)
    : FileOperationViewModel<Void>(driveManagers, fileManager, currentDrive), IFileDetailsViewModel {

    /**
     * Holds the link to load as is, or wrapped in the Google Docs viewer for office, PDF and text
     * files.
     */
    private val urlLiveData by lazy { MutableLiveData<String>() }
    override fun getUrl(): MutableLiveData<String> = urlLiveData

    /**
     * Holds an HTML page built around the link, used for images, audio and video on CLOUD_DRIVE
     * and SCHOOL_NETWORK.
     */
    private val previewLiveData by lazy { MutableLiveData<String>() }
    override fun getPreviewPage(): MutableLiveData<String> = previewLiveData

    /**
     * Set only for a Google Drive file that is not writable, together with a download of that
     * file.
     */
    private val embeddedUrlLiveData by lazy { MutableLiveData<String>() }
    override fun getBrowserUrl(): MutableLiveData<String> = embeddedUrlLiveData

    override fun getTitle(): String = file.name

    private val closeLiveData by lazy { SingleLiveEvent<Void>() }
    override fun getCloseEvent(): SingleLiveEvent<Void> = closeLiveData

    override fun close() {
        closeEvent.value = null
    }

    /**
     * The file shown was deleted, so the screen is left.
     */
    override fun refresh() {
        close()
    }

    init {
        // Raised before the request; the error paths and the Google Drive download below set it
        // back to false.
        loadingLiveData.value = true
        // The !! requires a manager for currentDrive in the map; a missing entry throws
        // NullPointerException during construction.
        driveManagers[currentDrive]!!.createPreviewLink(file, object : DriveFilePreviewCallback {
            override fun onPreviewReady(url: String?) {

                // A null link is reported as an UnknownError in this callback rather than through
                // onPreviewFailed.
                if (url == null) {

                    loadingLiveData.value = false
                    error.value = UnknownError().toError()
                } else {

                    when (currentDrive) {
                        Drive.CLOUD_DRIVE, Drive.SCHOOL_NETWORK -> {

                            // Takes the extension from the link, or from the file name if the link
                            // gives a blank one, then lowercases it and maps it to a MIME type.
                            // For example, "notes.PDF" gives "pdf" and then "application/pdf". The
                            // value named extension therefore holds a MIME type, or null when the
                            // type is unknown.
                            val extension = url.let {

                                var extension = MimeTypeMap.getFileExtensionFromUrl(it).takeIf { extension -> extension.isNotBlank() }

                                if (extension == null)

                                    extension = MimeTypeMap.getFileExtensionFromUrl(file.name)

                                return@let extension!!
                            }

                                    .let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase(Locale.ENGLISH)) }

                            if (!extension.isNullOrEmpty()) {

                                when {

                                    // Each pattern is tested against the whole MIME type string,
                                    // since matches() needs a full match.
                                    FileUtils.imagePattern.matcher(extension).matches() -> {

                                        // %s receives the link, and %% in the format gives the
                                        // literal percent sign in width 100%.
                                        previewLiveData.value =
                                            String.format(
                                                Locale.ENGLISH,
                                                "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                                                        "initial-scale=1.0, user-scalable=yes\"/></head>" +
                                                        "<body style=\"text-align: center; vertical-align: center;\">" +
                                                        "<img width=\"100%%\" src = \"%s\" /></body></html>",
                                                url
                                            )
                                    }

                                    FileUtils.audioPattern.matcher(extension).matches() ||
                                            FileUtils.videoPattern.matcher(extension).matches() -> {

                                        // Audio and video both use an HTML video element with
                                        // controls.
                                        previewLiveData.value =
                                            String.format(
                                                Locale.ENGLISH,
                                                "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                                                        "initial-scale=1.0, user-scalable=yes\"/></head>" +
                                                        "<body style=\"text-align: center; vertical-align: center;\">" +
                                                        "<video width=\"100%%\" controls> <source src = \"%s\"></video></body></html>",
                                                url
                                            )
                                    }

                                    FileUtils.officePattern.matcher(extension).matches() ||
                                            FileUtils.pdfPattern.matcher(extension).matches() ||
                                            FileUtils.textPattern.matcher(extension).matches() -> {

                                        // The Google Docs viewer receives the link UTF-8
                                        // URL-encoded as its url parameter; an empty link leaves
                                        // the parameter empty.
                                        urlLiveData.value = "https://docs.google.com/gview?embedded=true&url=${
                                        if (TextUtils.isEmpty(url)) {
                                            ""
                                        } else {
                                            (try {
                                                URLEncoder.encode(url, "utf-8")
                                            } catch (e: UnsupportedEncodingException) {
                                                e.printStackTrace()
                                                null
                                            })!!
                                        }
                                        }"
                                    }
                                    else -> {

                                        // A known MIME type that matches none of the patterns
                                        // loads the link directly.
                                        urlLiveData.value = url
                                    }
                                }
                            } else {

                                // A link and name with no known MIME type also load directly.
                                urlLiveData.value = url
                            }
                        }
                        Drive.GOOGLE_DRIVE -> {

                            // A read-only Google Drive file is shown through the browser URL and
                            // also downloaded; loading clears when the download succeeds or fails.
                            if (!file.isWritable) {

                                embeddedUrlLiveData.value = url
                                downloadFile(currentDrive, file)
                                        .subscribeBy(onError = { throwable ->
                                            loadingLiveData.value = false
                                            error.value = throwable.toError()
                                        }, onSuccess = {
                                            loadingLiveData.value = false
                                        })
                            } else {

                                // A writable Google Drive file loads its link directly.
                                urlLiveData.value = url
                            }
                        }
                        else -> urlLiveData.value = url
                    }
                }
            }

            // A failed preview request clears loading and publishes the error.
            override fun onPreviewFailed(throwable: Throwable) {

                loadingLiveData.value = false
                error.value = throwable.toError()
            }
        })
    }

    override fun getDrive(): Drive = currentDrive

    override fun onCopy() {

        // Copying emits a COPY action for this file.
        actionLiveEvent.value = Action(OperationType.COPY, file)
    }

    /**
     * Open-in, email and print all act on this screen's file through the parent's helpers.
     */
    override fun onOpenIn(): Unit = downloadFile(file)

    override fun onEmail(): Unit = shareFile(file)

    override fun print() {
        printFile(file)
    }
}
