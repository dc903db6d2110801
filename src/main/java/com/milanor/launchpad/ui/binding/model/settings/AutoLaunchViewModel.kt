/*
 * Loads the app list, filters it by the trimmed search text and shows it as name-sorted
 * AutoLaunchItemViewModel rows. onRefresh runs at start and on each RefreshEvent, replacing the
 * previous subscription that combines the fetched apps with the filter text. Toggling a row sends
 * the new choice to the repository; a failure reports an error and reloads the list.
 */
package com.milanor.launchpad.ui.binding.model.settings

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toError
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class AutoLaunchViewModel(
    val appsRepository: IAppsRepository,
    val resourceManager: IResourceManager,
    private val mode: Int
) : EventViewModel(), IAutoLaunchViewModel {

    private val itemsLiveData by lazy { MutableLiveData<List<IAutoLaunchItemViewModel>>() }
    val emptyLiveData by lazy { MutableLiveData(true) }
    private val filterField by lazy { ObservableField("") }
    private val refreshEvent by lazy { SingleLiveEvent<Any>() }
    private val loadingLiveData by lazy { MutableLiveData<Boolean>() }
    private val errorEvent by lazy { SingleLiveEvent<RetrofitException>() }
    private val closeEvent by lazy { SingleLiveEvent<String>() }
    /**
     * Holds the rows now shown; it is set in onNext before the rows are built, so it is set before
     * any row can trigger itemClick.
     */
    private lateinit var apps: ArrayList<AppModel>
    private var searchSubscriber: Disposable? = null
    /**
     * position is the clicked row's index among the shown apps, or -1 when no name matches, and is
     * sent out through keyboardEvent.
     */
    private val itemClick: (AutoLaunchItemViewModel) -> Unit = { item ->
        position = apps.indexOfFirst { it.name == item.name }
        refreshEvent.value = position
        // The new choice goes to the server; a failure reloads the list as the server has it.
        appsRepository.setAutoLaunch(item.app.id, item.checked).subscribeBy(
            onError = {
                errorEvent.value = it.toError()
                onRefresh()
            },
            onSuccess = { item.setUserAutoLaunch(item.checked) }
        )
    }
    private var position = 0

    override val items: MutableLiveData<List<IAutoLaunchItemViewModel>> get() = itemsLiveData

    override val empty: MutableLiveData<Boolean> get() = emptyLiveData

    override val keyboardEvent: SingleLiveEvent<Any> get() = refreshEvent

    override val event: SingleLiveEvent<String> get() = closeEvent

    override val error: SingleLiveEvent<RetrofitException> get() = errorEvent

    override val filter: ObservableField<String> get() = filterField

    override fun getTitle(): String = resourceManager.getString(R.string.auto_launch)

    override val loading: MutableLiveData<Boolean> get() = loadingLiveData

    init {
        onRefresh()
        subscribeEvent(RefreshEvent::class) { onRefresh() }
    }

    /**
     * An error ends this stream, and the rows stay as they were until onRefresh runs again.
     */
    fun onRefresh() {
        // Only one search stream is kept: the old one is dropped before a new fetch starts.
        searchSubscriber?.dispose()
        // The loading flag turns on when the fetch is subscribed and off in either callback.
        val appsFlowable = appsRepository.fetchApps(false)
            .doOnSubscribe { loadingLiveData.value = true }
            .toFlowable()
        // combineLatest waits for both the apps and the filter, then emits again on each filter
        // change with the last list; distinctUntilChanged drops a pair equal to the previous one,
        // e.g. "ab" then "ab " after trimming. Each emission rebuilds every row, and the query ""
        // shows all apps since contains("") is true.
        val filterFlowable = filter.toFlowable().map { it.trim() }
        // Re-filter the loaded apps whenever the filter text changes
        searchSubscriber =
            Flowables.combineLatest(appsFlowable, filterFlowable)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        errorEvent.value = it.toError()
                        loadingLiveData.value = false
                    },
                    onNext = { (list, query) ->
                        val sorted = list
                            .filter { app -> app.name.contains(query, ignoreCase = true) }
                            .sortedWith(AutoLaunchViewModelNameComparator())
                        apps = ArrayList(sorted)
                        itemsLiveData.value = sorted.map { app -> AutoLaunchItemViewModel(app, resourceManager, itemClick) }
                        emptyLiveData.value = sorted.isEmpty()
                        loadingLiveData.value = false
                    })
    }
}
