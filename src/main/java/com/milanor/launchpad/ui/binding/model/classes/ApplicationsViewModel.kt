/*
 * Loads the applications of one class from the backpack repository and keeps a filtered list in
 * LiveData for a screen to observe. reload combines the repository result with the text in filter
 * and passes each combined list to a handler; calling it again disposes the previous pipeline
 * first, so only one runs at a time. init also wires a combineLatest over filterLiveData and
 * emptyLiveData, raises the loading flag and starts the first reload. removeApplication needs
 * application to be set beforehand and raises the loading flag before calling the repository.
 */
package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.launchpad.binding.ApplicationsViewModelHandler
import binding.BackpackFunctions
import app.launchpad.binding.ViewModelUtils
import callbacks.ApplicationsReloadCallback
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.asFlowable
import com.milanor.authentication.extension.changesFlowable
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.model.backpack.Application
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy

/**
 * CheckResult is suppressed because the init and removeApplication subscriptions discard their Disposable.
 */
@SuppressLint("CheckResult")
@Suppress("UNCHECKED_CAST")
internal class ApplicationsViewModel(
    val backpackRepository: IBackpackRepository,
    val appsCoordinator: IAppsCoordinator,
    val resourceManager: IResourceManager,
    private val classId: String,
    val showHidden: Boolean
) : BaseViewModel(),
    IApplicationsViewModel {

    /**
     * Each delegate casts the Lazy from lazyDefaultState to the property's type; the generic cast
     * is unchecked, so a mismatched element type fails only where the value is first used.
     */
    val appsLiveData: MutableLiveData<List<IApplicationItemViewModel>> by (ViewModelUtils.lazyDefaultState(3) as Lazy<MutableLiveData<List<IApplicationItemViewModel>>>)
    override val visible: MutableLiveData<Boolean?> by (ViewModelUtils.lazyDefaultState(4) as Lazy<MutableLiveData<Boolean?>>)
    val filterLiveData: MutableLiveData<Boolean?> by (ViewModelUtils.lazyDefaultState(5) as Lazy<MutableLiveData<Boolean?>>)
    override val emptyLiveData: MutableLiveData<Boolean?> by (ViewModelUtils.lazyDefaultState(6) as Lazy<MutableLiveData<Boolean?>>)
    override val filter: ObservableField<String> by (ViewModelUtils.lazyDefaultState(7) as Lazy<ObservableField<String>>)
    override val keyboardEvent: SingleLiveEvent<String> by (ViewModelUtils.lazyDefaultState(8) as Lazy<SingleLiveEvent<String>>)
    val progressLiveData: MutableLiveData<Boolean> by (ViewModelUtils.lazyDefaultState(9) as Lazy<MutableLiveData<Boolean>>)
    override val error: SingleLiveEvent<Throwable> by (ViewModelUtils.lazyDefaultState(10) as Lazy<SingleLiveEvent<Throwable>>)
    override val event: SingleLiveEvent<Action<*, *>> by (ViewModelUtils.lazyDefaultState(11) as Lazy<SingleLiveEvent<Action<*, *>>>)
    override val applications: MutableLiveData<MutableList<Application>?> by lazy { MutableLiveData<MutableList<Application>?>() }
    override val errorLiveData: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    val itemClick = ApplicationsViewModelHandler(this, 1)
    /**
     * Holds the current reload subscription so the next reload can dispose it; it is set during
     * init because init calls reload.
     */
    private var disposable: Disposable? = null
    /**
     * Must be assigned before removeApplication is called; reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    override val items get() = appsLiveData
    override val unfilled get() = filterLiveData
    override val loading get() = progressLiveData
    /**
     * Returns the same object as loading, cast to the nullable element type, so both names observe
     * one LiveData.
     */
    override val loadingLiveData get() = progressLiveData as MutableLiveData<Boolean?>
    /**
     * isRefreshing and isEditable both just mirror the showHidden constructor flag.
     */
    override val isRefreshing get() = showHidden
    override val isEditable get() = showHidden

    init {
        // combineLatest emits only once both LiveData sources have a value; takeUntil ends the
        // stream when the view model is cleared.
        Flowables.combineLatest(
            filterLiveData.asFlowable(),
            emptyLiveData.asFlowable()
        )
            .takeUntil(stateFlowable)
            .subscribeBy(onNext = { ApplicationsViewModelHandler(this, 0)(it) })

        // LiveData.setValue must run on the main thread, so this view model has to be constructed
        // there; the flag is raised before reload starts the first fetch.
        progressLiveData.value = true
        reload()
    }

    override fun onAdd() = event.setValue(Action(ApplicationsAction.ADD, null))

    override fun reload() {
        // Disposing first stops the earlier repository and filter subscriptions from still
        // emitting after a new reload.
        disposable?.dispose()
        // The result goes to a handler as a side effect, then a predicate may drop it; if dropped,
        // the Maybe completes empty, and combineLatest then completes without emitting because one
        // source ended with no value.
        val applications = backpackRepository.getClassApplications(classId)
            .observeOn(scheduler)
            .doOnSuccess { ApplicationsViewModelHandler(this, 3)(it) }
            .filter { BackpackFunctions(0)(it) as Boolean }
            .toFlowable()
        // distinctUntilChanged skips repeated mapped values, so setting the same filter text again
        // does not rebuild the list.
        val filterChanges = filter.changesFlowable()
            .map { BackpackFunctions(1)(it) as String }
            .distinctUntilChanged()
        // Each emission pairs the latest repository result with the latest filter value and maps
        // them to a List<Application>; an error from either source goes to the onError handler and
        // ends the stream.
        disposable = Flowables.combineLatest(applications, filterChanges)
            .map { BackpackFunctions(2)(it) as List<Application> }
            .takeUntil(stateFlowable)
            .observeOn(scheduler)
            .subscribeBy(
                onError = { ApplicationsViewModelHandler(this, 4)(it) },
                onNext = { ApplicationsViewModelHandler(this, 5)(it) }
            )
    }

    override fun removeApplication() {
        progressLiveData.value = true
        // With positional arguments, rxkotlin's subscribeBy takes the error handler first and the
        // success or completion callback second.
        backpackRepository.removeApplication(classId, application)
            .observeOn(scheduler)
            .subscribeBy(
                { ApplicationsViewModelHandler(this, 2)(it) },
                ApplicationsReloadCallback(this, 27)
            )
    }
}
