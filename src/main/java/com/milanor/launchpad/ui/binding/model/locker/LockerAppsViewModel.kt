package com.milanor.launchpad.ui.binding.model.locker

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.repository.IPasswordLockerRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy

/**
 * The apps whose sign-in the password locker keeps, filtered by the search text. A click on an app
 * sends it out through event with the kind of locker it opens.
 */
@SuppressLint("CheckResult")
class LockerAppsViewModel(private val repository: IPasswordLockerRepository) : EventViewModel(), ILockerAppsViewModel {

    val _appItems by lazy { MutableLiveData<List<ILockerAppItemViewModel>>() }
    val _showEmpty by lazy { MutableLiveData(false) }
    val _showSpinner by lazy { MutableLiveData(false) }

    override val event by lazy { SingleLiveEvent<Action<LockerType, LockerApp>>() }
    override val error by lazy { SingleLiveEvent<String>() }
    override val filter by lazy { ObservableField("") }
    override val keyboardEvent by lazy { SingleLiveEvent<Any?>() }

    // Every row hands its app to the click branch of LockerAppsObserver.
    val appClick: ConsumerCallback = Function1Consumer(LockerAppsObserver(this, 0))

    override val searchResults: MutableLiveData<List<ILockerAppItemViewModel>> get() = _appItems
    override val actions: MutableLiveData<Boolean> get() = _showEmpty
    override val loading: MutableLiveData<Boolean> get() = _showSpinner

    init {
        subscribeEvent(RefreshEvent::class, LockerAppsObserver(this, 1))
        subscribeToApps()
    }

    /**
     * Loads the apps and lists those matching the search text, again on every change of the text.
     */
    fun subscribeToApps() {
        Flowables.combineLatest(repository.getLockerApps().toFlowable(), filter.toFlowable())
            .observeOn(scheduler)
            .subscribeBy(onError = LockerAppsObserver(this, 3), onNext = LockerAppsObserver(this, 4))
    }
}
