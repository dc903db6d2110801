/*
 * Backs the screen that edits an extension locker, exposing name and url fields and one row view
 * model per locker credential. A validity flag is true only while every credential value and the
 * name are non-blank. Rows write edits straight into the locker's credential objects, so submit
 * only copies the name before asking the repository to update the locker. Saving state, errors and
 * completion go to LiveData for the view, and view events can trigger a save or replace the name
 * or url.
 */
package com.milanor.launchpad.ui.binding.model.locker

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.combineLiveData
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.user.ExtensionLocker
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.repository.IPasswordLockerRepository
import com.milanor.launchpad.ui.event.LockerNameChangeEvent
import com.milanor.launchpad.ui.event.LockerUrlChangeEvent
import com.milanor.launchpad.ui.event.SaveEvent
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
internal class ExtensionLockerViewModel(
    private val passwordLockerRepository: IPasswordLockerRepository,
    private val app: LockerApp,
    private val locker: ExtensionLocker
) : EventViewModel(), IExtensionLockerViewModel {

    override fun getTitle(): String {
        return lockerTitle
    }

    override val titleRes: Int
        get() = R.string.save

    private val nameField by lazy {
        ObservableField<String>(locker.name)
    }

    override val name: ObservableField<String>
        get() = nameField

    private val urlField by lazy {
        ObservableField<String>(app.url)
    }

    override val url: ObservableField<String>
        get() = urlField

    private val credentialsList by lazy {
        // Each row wraps the very credential object held in locker.credentials, which is how row
        // edits reach the locker without a copy step.
        locker.credentials.map(
            ::ExtensionCredentialItemViewModel)

    }

    override val credentials: List<IExtensionCredentialItemViewModel>
        get() = credentialsList

    val saving by lazy { MutableLiveData<Boolean>() }
    override val error by lazy { SingleLiveEvent<Throwable>() }

    override val event by lazy { SingleLiveEvent<Unit>() }

    private val pendingLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * progress and actionEnabled return the same LiveData, so both follow the validity flag posted
     * below.
     */
    override val progress: MutableLiveData<Boolean>
        get() = pendingLiveData

    override val actionEnabled: MutableLiveData<Boolean>
        get() = pendingLiveData

    override val loading: MutableLiveData<Boolean>
        get() = saving

    private val lockerTitle = app.name

    init {
        subscribeEvent(SaveEvent::class) { submit() }
        subscribeEvent(LockerNameChangeEvent::class) {
            name.set(it.value)
        }
        subscribeEvent(LockerUrlChangeEvent::class) {
            url.set(it.value)
        }

        // The lambda yields true only when the form is valid and no save is running. A null value
        // counts as not valid for the first argument and as not saving for the second.
        pendingLiveData.combineLiveData(saving) { valid, isSaving -> valid == true && isSaving != true }

        val passwords = credentials.map { credential ->
            credential.fields.toFlowable()
        }.toMutableList<Flowable<out Any?>>()

        // Adding the name stream means a blank name also makes the form invalid, and with no
        // credentials the name alone decides. Example: with name "Work" and one credential still
        // blank, the check yields false. combineLatest posts nothing until every stream has
        // emitted at least once.
        passwords.add(name.toFlowable())

        // Emits whether every credential field and the name are filled in
        Flowable.combineLatest(
            passwords.toTypedArray(),
            { values: Array<Any> -> values.all { it.toString().isNotBlank() } },
            Flowable.bufferSize()
        )
            .observeOn(scheduler)
            .subscribeBy(
                onNext = { isValid -> pendingLiveData.postValue(isValid) }
            )
    }


    override fun submit() {
        val name = name.get()

        locker.name = name

        // saving goes back to false on both completion and error, before the matching event or
        // error is posted.
        saving.postValue(true)

        passwordLockerRepository.updateExtensionLocker(app, locker)
            .subscribeBy(
                onError = {
                    saving.postValue(false)
                    error.postValue(it)
                },
                onComplete = {
                    saving.postValue(false)
                    event.postValue(Unit)
                })
    }
}
