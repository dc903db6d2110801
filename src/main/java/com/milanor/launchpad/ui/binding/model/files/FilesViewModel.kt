package com.milanor.launchpad.ui.binding.model.files

import android.annotation.SuppressLint
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.launchpad.actions.DispatchCallable
import app.launchpad.actions.DownloadUploadTask
import app.launchpad.mapping.SwitchCallback
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.manager.FileManager
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.model.drive.Drive
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile
import com.tallalio.cloud.integration.model.callback.DriveFilesCallback
import io.reactivex.Completable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.SingleSubject
import java.io.InputStream

/**
 * Lists one folder of a drive, filtered by the search text, and runs the file actions of its rows.
 * A null file is the drive's root.
 */
@SuppressLint("CheckResult")
open class FilesViewModel(
    cloudManagers: Map<Drive, @JvmSuppressWildcards CloudManager>,
    fileManager: IFileManager,
    val resourceManager: IResourceManager,
    val drive: Drive,
    val file: CloudFile?
) : FileOperationViewModel<Any>(cloudManagers, fileManager, drive), IFilesViewModel {

    val fileItems by lazy(FilesStateFactory(23) as () -> MutableLiveData<List<IFileItemViewModel>>)

    override val filter by lazy(FilesStateFactory(12) as () -> ObservableField<String>)

    override val keyboardEvent by lazy(FilesStateFactory(13) as () -> SingleLiveEvent<Any>)

    override val delete by lazy(FilesStateFactory(15) as () -> SingleLiveEvent<CloudFile>)

    override val canUpload: Boolean by lazy(FilesStateHandler(this, 0) as () -> Boolean)

    private val editable by lazy(FilesStateHandler(this, 1) as () -> Boolean)

    /**
     * Rows show their initial as a section header.
     */
    val isSelectable = true

    val fileActionHandler = FilesListHandler(this, 0)

    private val files = BehaviorProcessor.create<List<CloudFile>>()

    override val items: MutableLiveData<List<IFileItemViewModel>>
        get() = fileItems

    init {
        // The list is rebuilt whenever the folder is read again or the search text changes.
        Flowables.combineLatest(files, filter.toFlowable())
            .takeUntil(stateFlowable)
            .subscribeBy(onNext = FilesListHandler(this, 2), onError = FilesListHandler(this, 1))
    }

    fun isEditable(): Boolean = editable

    override fun getTitle(): String = file?.name ?: resourceManager.getString(drive.nameResId)

    override fun refresh() {
        loadingLiveData.postValue(true)
        val subject = SingleSubject.create<List<*>>()
        subject.doOnSubscribe { SwitchCallback(6, this, subject)(it) }
            .subscribeBy(onSuccess = { files.onNext(it.filterIsInstance<CloudFile>()) }, onError = FilesListHandler(this, 1))
    }

    /**
     * Reads the folder shown into subject.
     */
    fun loadFiles(subject: SingleSubject<List<*>>) {
        cloudManagers[drive]!!.listFiles(file, object : DriveFilesCallback {
            override fun onFilesLoaded(files: List<*>) = subject.onSuccess(files)

            override fun onFilesFailed(throwable: Throwable) = subject.onError(throwable)
        })
    }

    /**
     * Uploads into drive and folder; completes once the drive has the file.
     */
    fun copyFile(drive: Drive, folder: CloudFile?, name: String, stream: InputStream): Completable {
        val completableSubject = CompletableSubject.create()
        return completableSubject.doOnSubscribe {
            DownloadUploadTask(this, drive, folder, name, stream, completableSubject)(null)
        }
    }

    /**
     * Uploads into the folder shown; the list is read again afterwards.
     */
    fun onUploadRequested(stream: InputStream, name: String) {
        loadingLiveData.postValue(true)
        copyFile(drive, file, name, stream)
            .subscribeBy(onError = FilesListHandler(this, 3), onComplete = { refresh() })
    }

    override fun upload(uri: Uri) = uploadUri(uri)

    override fun uploadUri(uri: Uri) {
        loadingLiveData.value = true
        // The picked document is opened as its display name and a stream, then uploaded.
        fileManager.importUri(uri)
            .map { DispatchCallable(it, fileManager as FileManager).call()!! }
            .subscribeBy(onError = FilesListHandler(this, 4), onSuccess = FilesListHandler(this, 5))
    }

    override fun uploadStream(stream: InputStream, name: String) = onUploadRequested(stream, name)
}
