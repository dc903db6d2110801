/*
 * Shows one student's per-application usage for a single date, filtered by app name as the user
 * types. reload combines the one-shot analytics result with a stream of filter text. Each filter
 * change therefore re-filters the list already loaded without fetching it again. Each result is
 * mapped to ApplicationTimeItemViewModel rows plus an emptiness flag.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.repository.IAnalyticsRepository
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import java.text.DateFormat
import java.util.Date

class DurationViewModel(
    private val analyticsRepository: IAnalyticsRepository,
    val resourceManager: IResourceManager,
    private val classId: String,
    private val student: Student,
    private val date: Date
) : BaseViewModel(), IDurationViewModel {

    override val name get() = student.name
    override val imageUrl get() = student.image
    /**
     * The FULL style is formatted in the device's default locale.
     */
    override val dateText get() = DateFormat.getDateInstance(DateFormat.FULL).format(date)
    override val durations: MutableLiveData<List<IApplicationTimeItemViewModel>?> by lazy { MutableLiveData<List<IApplicationTimeItemViewModel>?>() }
    override val emptyLiveData: MutableLiveData<Boolean?> by lazy { MutableLiveData<Boolean?>() }
    override val filter: ObservableField<String> by lazy { ObservableField("") }
    override val keyboardEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }
    override val loading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent<Throwable>() }
    override val event: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    private var disposable: Disposable? = null

    override fun reload() {
        // Dropping the previous subscription stops a repeated reload from leaving an old pipeline
        // emitting alongside the new one.
        disposable?.dispose()

        // date is passed as both the start and the end of the requested range.
        val analytics = analyticsRepository.getAnalytics(classId, student.id, date, date)
            .doOnSubscribe { loading.value = true }
            .toFlowable()
        // Because of the trim and distinctUntilChanged, typing "maps" and then "maps " does not
        // re-filter. An empty filter matches every app, because contains("") is true.
        val query = filter.toFlowable()
            .map { it.trim() }
            .distinctUntilChanged()

        // Re-filters the loaded analytics whenever the filter text changes
        this.disposable = Flowables.combineLatest(analytics, query)
            .map { (items, text) -> items.filter { it.appName.contains(text, ignoreCase = true) } }
            .observeOn(scheduler)
            .subscribeBy(
                onError = {
                    loading.value = false
                    error.value = it
                },
                onNext = {
                    loading.value = false
                    durations.value = it.map { ApplicationTimeItemViewModel(resourceManager, it) }
                    emptyLiveData.value = it.isEmpty()
                }
            )
    }

    /**
     * The init block must come after the property declarations, otherwise disposable's null
     * initializer would run after reload and overwrite the new subscription.
     */
    init {
        reload()
    }
}
