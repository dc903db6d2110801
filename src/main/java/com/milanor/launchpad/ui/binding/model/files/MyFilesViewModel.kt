/*
 * Builds the My Files drive cards. The constructor subscribes to the repository's drives, then
 * reads storage for each drive that is configured and whose cloud manager reports it is
 * authenticated. Storage is read one drive after another, each result passes through the shared
 * drives list, and the handlers run on the main thread. Every subscription goes into
 * driveSubscriptions, which onCleared disposes.
 */
package com.milanor.launchpad.ui.binding.model.files

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.network.model.Optional
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.repository.IFilesConfigRepository
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.business.base.DriveInfo
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The drives of My Files: every drive that is turned on and signed in, with its storage.
 * arguments maps each Drive to its CloudManager.
 */
@SuppressLint("CheckResult")
class MyFilesViewModel(
    private val repository: IFilesConfigRepository,
    arguments: Map<*, *>
) : EventViewModel(), IMyFilesViewModel {

    /**
     * The cast checks only that arguments is a Map. A value that is not a CloudManager throws
     * ClassCastException only when getDriveInfo uses it.
     */
    @Suppress("UNCHECKED_CAST")
    val cloudManagers = arguments as Map<Drive, CloudManager>

    val drivesState by lazy(FilesStateFactory(14) as () -> MutableState<List<DriveItemViewModel>>)

    override val openDriveEvent by lazy(FilesStateFactory(16) as () -> SingleLiveEvent<Drive>)

    override val error by lazy(FilesStateFactory(17) as () -> SingleLiveEvent<RetrofitException>)

    val hasCloudServices by lazy(FilesStateFactory(18) as () -> MutableLiveData<Boolean>)

    val driveClick = DriveItemClickListener(this, 2)

    private val drives = ArrayList<Pair<Drive, Optional<DriveInfo>>>()

    private val driveSubscriptions = CompositeDisposable()

    override val state: MutableState<List<DriveItemViewModel>>
        get() = drivesState

    override val cloudServicesOffered: MutableLiveData<Boolean>
        get() = hasCloudServices

    init {
        repository.getDrives()
            .subscribeBy(onSuccess = DriveItemClickListener(this, 4) as (Any) -> Unit, onError = DriveItemClickListener(this, 3) as (Throwable) -> Unit)
            .addTo(driveSubscriptions)
        getDriveInfo()
    }

    /**
     * Reads each drive's storage in turn; the cards show the drives read so far.
     */
    fun getDriveInfo() {
        // The drive list is filtered when getDriveInfo is called, not at subscription. A drive
        // with no entry in cloudManagers is left out, because null is not true. concatMapMaybe
        // reads one drive at a time in enum order, and a Maybe that completes empty adds no item.
        // The !! throws if the update returns null; that error, like any failed read, ends the
        // whole chain through onError.
        @Suppress("UNCHECKED_CAST")
        Observable.fromIterable(Drive.values().filter { repository.isDriveConfigured(it) && cloudManagers[it]?.isAuthenticated() == true })
            .concatMapMaybe { DriveItemClickListener(this, 0)(it) as Maybe<Pair<Drive, Optional<DriveInfo>>> }
            .map { DriveListUpdater(drives, 0)(it)!! }
            .doOnSubscribe { DriveListUpdater(drives, 1)(null) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = DriveItemClickListener(this, 1) as (Any) -> Unit, onError = DriveItemClickListener(this, 3) as (Throwable) -> Unit)
            .addTo(driveSubscriptions)
    }

    override fun onCleared() {
        // Disposing here stops the drives request and any storage reads still running once the
        // view model is cleared.
        driveSubscriptions.dispose()
        super.onCleared()
    }
}
