package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.launchpad.binding.ApplicationsViewModelHandler
import binding.BackpackFunctions
import app.launchpad.binding.ViewModelUtils
import callbacks.ErrorLaunchModel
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
import app.launchpad.mapping.MultiFunction
import launchpad.paging.FunctionConsumer

/**
 * CheckResult is suppressed because the init and onOpen subscriptions discard their Disposable.
 */
@SuppressLint("CheckResult")
class ApplicationsViewModel(
    private val backpackRepository: IBackpackRepository,
    private val appsCoordinator: IAppsCoordinator,
    private val resourceManager: IResourceManager,
    private val classId: String,
    private val showHidden: Boolean
) : BaseViewModel(),
    IApplicationsViewModel {

    private val appsLiveData: MutableLiveData<List<IApplicationItemViewModel>> by ViewModelUtils.lazyDefaultState(3)
    private val loadingLiveData: MutableLiveData<List<IApplicationItemViewModel>> by ViewModelUtils.lazyDefaultState(4)
    private val filterLiveData: MutableLiveData<List<IApplicationItemViewModel>> by ViewModelUtils.lazyDefaultState(5)
    private val emptyLiveData: MutableLiveData<List<IApplicationItemViewModel>> by ViewModelUtils.lazyDefaultState(6)
    private val filter: ObservableField<String> by ViewModelUtils.lazyDefaultState(7)
    private val errorEvent: SingleLiveEvent<String> by ViewModelUtils.lazyDefaultState(8)
    private val progressLiveData: MutableLiveData<Boolean> by ViewModelUtils.lazyDefaultState(9)
    private val errorLiveData: SingleLiveEvent<Boolean> by ViewModelUtils.lazyDefaultState(10)
    private val actionEvent: SingleLiveEvent<Action<*, *>> by ViewModelUtils.lazyDefaultState(11)
    val itemClick = ApplicationsViewModelHandler(this, 1)
    private var disposable: Disposable? = null
    lateinit var application: Application

    override fun getApplications() = filterLiveData

    init {
        // combineLatest emits only once both LiveData sources have a value; takeUntil completes
        // the stream after the first item that selectorPredicate accepts.
        Flowables.combineLatest(
            filterLiveData.asFlowable(),
            emptyLiveData.asFlowable()
        )
            .takeUntil(selectorPredicate)
            .subscribeBy(onNext = ApplicationsViewModelHandler(this, 0))

        // Progress is raised before reload starts, so the first load begins with the progress flag
        // set.
        progressLiveData.postValue(true)
        reload()
    }

    override fun refresh() = actionEvent.postValue(Action(ApplicationsAction.ADD, null))

    override fun getLoadingState() = appsLiveData

    override fun getErrorState() = emptyLiveData

    override fun getKeyboardEvent() = errorEvent

    override fun reload() {
        // The previous pipeline is disposed first, so repeated reloads never leave two
        // subscriptions posting results.
        disposable?.dispose()
        val applications = backpackRepository.getUnreadCount(classId)
            .doOnSuccess(FunctionConsumer(14, ApplicationsViewModelHandler(this, 3)))
            .filter(MultiFunction(23, BackpackFunctions(0)))
            .toFlowable()
        val filterChanges = getFilter().changesFlowable()
            .map(MultiFunction(24, BackpackFunctions(1)))
            .distinctUntilChanged()
        // Emits only after both the repository result and a filter value arrive; the Single emits
        // once, so later filter changes reuse that last result.
        disposable = Flowables.combineLatest(applications, filterChanges)
            .map(MultiFunction(25, BackpackFunctions(2)))
            .takeUntil(selectorPredicate)
            .subscribeBy(
                onError = ApplicationsViewModelHandler(this, 4),
                onNext = ApplicationsViewModelHandler(this, 5)
            )
    }

    override fun getFilter() = filter

    override fun getEvent() = actionEvent

    override fun isRefreshing() = showHidden

    override fun getEmpty() = loadingLiveData

    override fun getError() = errorLiveData

    /**
     * application must be assigned before this call; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    override fun onOpen() {
        progressLiveData.postValue(true)
        // This subscription is not stored in disposable, so reload does not cancel it.
        backpackRepository.submitApplication(classId, application)
            .subscribeBy(
                ApplicationsViewModelHandler(this, 2),
                ErrorLaunchModel(this, 27)
            )
    }

    override fun getLoading() = progressLiveData
}
