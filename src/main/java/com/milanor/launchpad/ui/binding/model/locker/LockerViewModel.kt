/*
 * Loads the saved sign-in of one app at construction and sends the edited credentials back on
 * submit. saving drives the spinner and, through progress, whether the action is enabled. A
 * SaveEvent from the event bus goes to LockerObserver. Results of both repository calls arrive on
 * scheduler, and a completed save fires event once.
 */
package com.milanor.launchpad.ui.binding.model.locker

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.launchpad.binding.ModelTransform
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.mergeSources
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.user.Credential
import com.milanor.launchpad.model.user.Locker
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.repository.IPasswordLockerRepository
import com.milanor.launchpad.ui.event.SaveEvent
import io.reactivex.rxkotlin.subscribeBy

/**
 * The saved sign-in of one app: one field per text or password connector. Save sends the values
 * typed into the fields.
 */
@SuppressLint("CheckResult")
class LockerViewModel(
    private val repository: IPasswordLockerRepository,
    private val app: LockerApp
) : EventViewModel(), ILockerViewModel {

    /**
     * Starts true, so loading shows from construction. submit sets it true again, and a completed
     * update sets it false.
     */
    val saving by lazy { MutableLiveData(true) }
    val credentialItems by lazy { MutableLiveData<List<ICredentialItemViewModel>>() }
    val noFields by lazy { MutableLiveData(false) }

    override val progress by lazy { MutableLiveData<Boolean>() }
    /**
     * This is the same object as progress, so the action button and progress follow one value.
     */
    override val actionEnabled: MutableLiveData<Boolean> get() = progress
    override val error by lazy { SingleLiveEvent<String>() }
    override val event by lazy { SingleLiveEvent<Unit>() }

    /**
     * One credential per listed field, in the order of the fields.
     */
    var credentials: List<Credential> = emptyList()

    override val searchResults: MutableLiveData<List<ICredentialItemViewModel>> get() = credentialItems
    override val actions: MutableLiveData<Boolean> get() = noFields
    override val loading: MutableLiveData<Boolean> get() = saving
    override val titleRes: Int get() = R.string.save

    override fun getTitle(): String = app.name

    init {
        // Save is possible whenever nothing is loading or saving.
        progress.mergeSources(saving) { !it }
        subscribeEvent(SaveEvent::class, LockerObserver(this, 3))

        // The request runs once per view model. The mapped result, or any error, reaches
        // LockerObserver on scheduler.
        repository.getLocker(app)
            .map(LockerResultMapper(2, ModelTransform(29)))
            .observeOn(scheduler)
            .subscribeBy(onError = LockerObserver(this, 1), onSuccess = LockerObserver(this, 2))
    }

    override fun submit() {
        saving.value = true
        // Sends whatever credentials holds at the time of the call. Before the locker has loaded,
        // that is the empty list.
        repository.updateLocker(app, Locker(credentials = credentials))
            .observeOn(scheduler)
            .subscribeBy(onError = LockerObserver(this, 0), onComplete = {
                saving.value = false
                event.value = Unit
            })
    }
}
