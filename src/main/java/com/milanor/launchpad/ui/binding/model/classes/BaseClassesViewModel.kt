package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import binding.BackpackFunctions
import app.launchpad.binding.BaseClassesHandler
import app.launchpad.binding.ViewModelUtils
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.changesFlowable
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.repository.IBackpackRepository
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import app.launchpad.mapping.MultiFunction
import launchpad.paging.FunctionConsumer

/**
 * CheckResult is suppressed because the init subscription discards its Disposable.
 */
@SuppressLint("CheckResult")
abstract class BaseClassesViewModel<T : IClassItemViewModel>(
    private val backpackRepository: IBackpackRepository,
    private val showHidden: Boolean
) : EventViewModel(0),
    IBaseClassesViewModel<T> {

    private val classesLiveData: MutableState<List<T>> by ViewModelUtils.lazyDefaultState(12)
    private val loadingLiveData: MutableLiveData<List<T>> by ViewModelUtils.lazyDefaultState(13)
    private val titleLiveData: MutableLiveData<List<T>> by ViewModelUtils.lazyDefaultState(14)
    private val emptyState: MutableState<List<T>> by ViewModelUtils.lazyDefaultState(15)
    private val filter: ObservableField<String> by ViewModelUtils.lazyDefaultState(16)
    private val refreshEvent: SingleLiveEvent<String> by ViewModelUtils.lazyDefaultState(17)
    private val progressLiveData: MutableLiveData<Boolean> by ViewModelUtils.lazyDefaultState(18)
    private val errorLiveData: SingleLiveEvent<Boolean> by ViewModelUtils.lazyDefaultState(19)
    private val actionEvent: SingleLiveEvent<Any> by ViewModelUtils.lazyDefaultState(20)
    /**
     * BehaviorProcessor replays its latest item to each new subscriber.
     */
    val classesProcessor = BehaviorProcessor.create<Any>()
    protected val retryAction = BaseClassesHandler(this, 2)
    private var refreshSubscriber: Disposable? = null

    init {
        // Progress is raised before any request is made.
        progressLiveData.postValue(true)
        subscribeEvent(RefreshEvent::class, BaseClassesHandler(this, 0))
        // This request runs once per instance, and its Disposable is not kept.
        backpackRepository.getThreads(null)
            .subscribeBy(
                BackpackFunctions(3),
                BaseClassesHandler(this, 1)
            )
    }

    override fun getClassesLiveData() = loadingLiveData

    /**
     * Subclasses decide the concrete item type built for each class.
     */
    abstract fun createItem(clazz: Class): T

    override fun getError() = errorLiveData

    override fun getFilter() = filter

    override fun getLoading() = progressLiveData

    override fun getEmptyState() = emptyState

    override fun getEvent() = actionEvent

    override fun getKeyboardEvent() = refreshEvent

    override fun reload() {
        // The previous pipeline is disposed first, so reloads never leave two subscriptions
        // updating state.
        refreshSubscriber?.dispose()
        val classes = backpackRepository.getApplications()
            .doOnSuccess(FunctionConsumer(15, BaseClassesHandler(this, 3)))
            .toFlowable()
        val filterChanges = getFilter().changesFlowable()
            .map(MultiFunction(26, BackpackFunctions(4)))
            .distinctUntilChanged()
        // Emits only once both the repository result and a filter value exist, and later filter
        // changes reuse the last result. takeUntil sits before map, so the item accepted by
        // selectorPredicate is still mapped and delivered before completion.
        refreshSubscriber = Flowables.combineLatest(classes, filterChanges)
            .takeUntil(selectorPredicate)
            .map(MultiFunction(27, BaseClassesHandler(this, 4)))
            .doOnNext(FunctionConsumer(16, BaseClassesHandler(this, 5)))
            .subscribeBy(
                onError = BaseClassesHandler(this, 6),
                onNext = BaseClassesHandler(this, 7)
            )
    }

    override fun getClassesState() = classesLiveData

    override fun getEmptyLiveData() = titleLiveData
}
