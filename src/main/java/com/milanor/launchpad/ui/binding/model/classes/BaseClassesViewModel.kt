/*
 * Generic base for class-list screens: it loads classes from the backpack repository, filters them
 * by the text in filter and hands the results to handlers that update its state. Subclasses choose
 * the row type T through createItem. init raises the loading flag, subscribes to refresh events
 * and requests announcements, but does not call reload itself. reload disposes its previous
 * pipeline before combining a fresh repository result with filter changes.
 */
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

@SuppressLint("CheckResult")
@Suppress("UNCHECKED_CAST")
abstract class BaseClassesViewModel<T : IClassItemViewModel>(
    val backpackRepository: IBackpackRepository,
    val showHidden: Boolean
) : EventViewModel(),
    IBaseClassesViewModel<T> {
    /**
     * Held as Compose MutableState rather than LiveData, as is emptyLiveData, despite the names.
     */
    override val classesLiveData: MutableState<List<T>?> by (ViewModelUtils.lazyDefaultState(12) as Lazy<MutableState<List<T>?>>)
    override val loadingLiveData: MutableLiveData<Boolean?> by (ViewModelUtils.lazyDefaultState(13) as Lazy<MutableLiveData<Boolean?>>)
    override val rostered: MutableLiveData<Boolean?> by (ViewModelUtils.lazyDefaultState(14) as Lazy<MutableLiveData<Boolean?>>)
    override val emptyLiveData: MutableState<Boolean?> by (ViewModelUtils.lazyDefaultState(15) as Lazy<MutableState<Boolean?>>)
    override val filter: ObservableField<String> by (ViewModelUtils.lazyDefaultState(16) as Lazy<ObservableField<String>>)
    override val keyboardEvent: SingleLiveEvent<String> by (ViewModelUtils.lazyDefaultState(17) as Lazy<SingleLiveEvent<String>>)
    override val loading: MutableLiveData<Boolean> by (ViewModelUtils.lazyDefaultState(18) as Lazy<MutableLiveData<Boolean>>)
    override val error: SingleLiveEvent<Throwable> by (ViewModelUtils.lazyDefaultState(19) as Lazy<SingleLiveEvent<Throwable>>)
    override val event: SingleLiveEvent<Any> by (ViewModelUtils.lazyDefaultState(20) as Lazy<SingleLiveEvent<Any>>)
    override val errorLiveData: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    override val selectedClass: MutableLiveData<Class> by lazy { MutableLiveData<Class>() }
    /**
     * A BehaviorProcessor replays its latest item to each new subscriber, so late subscribers
     * still receive the last value pushed.
     */
    val classesProcessor = BehaviorProcessor.create<Any>()
    /**
     * Protected so subclasses can pass it on; each call routes the tapped Class to a handler.
     */
    protected val classClick: (Class) -> Unit = { BaseClassesHandler(this, 2)(it) }
    /**
     * Current reload subscription; disposed at the start of each reload and null until reload
     * first runs.
     */
    private var refreshSubscriber: Disposable? = null

    init {
        loading.value = true
        subscribeEvent(RefreshEvent::class) { BaseClassesHandler(this, 0)(it) }
        // Called with a null argument; the first positional subscribeBy lambda is the error
        // handler and the second receives the result.
        backpackRepository.getAnnouncements(null)
            .subscribeBy(
                { BackpackFunctions(3)(it) },
                { BaseClassesHandler(this, 1)(it) }
            )
    }

    /**
     * Subclasses build their row type T from each Class here.
     */
    abstract fun createItem(clazz: Class): T

    override fun reload() {
        refreshSubscriber?.dispose()
        // No observeOn precedes doOnSuccess, so that handler runs on whatever thread getClasses
        // emits on.
        val classes = backpackRepository.getClasses()
            .doOnSuccess { BaseClassesHandler(this, 3)(it) }
            .toFlowable()
        // distinctUntilChanged drops repeated filter values. Further down, doOnNext sits before
        // observeOn, so that handler runs on the upstream thread, while the onNext handler runs on
        // scheduler.
        val filterChanges = filter.changesFlowable()
            .map { BackpackFunctions(4)(it) as String }
            .distinctUntilChanged()
        // Emits only once both the repository result and a filter value exist, and later filter
        // changes reuse the last result. takeUntil ends the stream when the view model is cleared.
        refreshSubscriber = Flowables.combineLatest(classes, filterChanges)
            .takeUntil(stateFlowable)
            .map { BaseClassesHandler(this, 4)(it) as List<Class> }
            .doOnNext { BaseClassesHandler(this, 5)(it) }
            .observeOn(scheduler)
            .subscribeBy(
                onError = { BaseClassesHandler(this, 6)(it) },
                onNext = { BaseClassesHandler(this, 7)(it) }
            )
    }
}
