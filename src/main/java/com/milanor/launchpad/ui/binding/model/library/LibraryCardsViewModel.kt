/*
 * Builds the library screen by loading libraries with their apps once per refresh and caching that
 * load. For each distinct trimmed search text, it then filters and sorts every library's apps.
 * Each result is published three ways: as raw pairs, as card view models and as an empty flag. A
 * request counter drops answers from searches that a newer one has overtaken. onRefresh runs from
 * init and again through invalidatePagingSource, and each run disposes the previous pipeline.
 */
package com.milanor.launchpad.ui.binding.model.library

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.repository.ILibraryAppsRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class LibraryCardsViewModel(
    libraryAppsRepository: ILibraryAppsRepository,
    val resourceManager: IResourceManager
) : LibraryBaseViewModel(libraryAppsRepository), ILibraryCardsViewModel {

    companion object


    private val itemsLiveData by lazy { MutableLiveData<List<Pair<Library, List<LibraryAppModel>>>>() }
    private val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData by lazy { MutableLiveData<Throwable>() }
    private val cardsLiveData = MutableLiveData<Any?>()
    private val searchLiveData by lazy { MutableLiveData<Any?>() }
    // The cards list stays shown; the search text filters the apps inside the cards.
    private val visibleLiveData by lazy { MutableLiveData<Any?>(true) }

    val repository get() = libraryAppsRepository

    /**
     * Tapping a card asks the screen to open its library.
     */
    val libraryClick: (Library) -> Unit = { event.postValue(Action(LibraryAppAction.EXPAND, it)) }

    /**
     * Holds the running search pipeline so the next onRefresh can dispose it. It is declared above
     * init on purpose: if its null initializer ran after init, it would overwrite the subscription
     * that onRefresh just stored.
     */
    private var refreshSubscription: Disposable? = null

    /**
     * Case-insensitive substring match on the app name, where a null name counts as empty. An
     * empty query matches every app, because any string contains the empty string.
     */
    private val matchesFilter: (LibraryAppModel, String) -> Boolean = { app, query ->
        app.name.orEmpty().contains(query, ignoreCase = true)
    }


    fun getItems(): MutableLiveData<List<Pair<Library, List<LibraryAppModel>>>> {
        return itemsLiveData
    }

    override val loading: MutableLiveData<Boolean>
        get() {
            return loadingLiveData
        }

    fun getError(): MutableLiveData<Throwable> {
        return errorLiveData
    }

    override fun getCardsLiveData() = cardsLiveData

    override fun getLiveData() = searchLiveData

    override fun getFilterLiveData() = visibleLiveData

    override fun invalidatePagingSource() = onRefresh()

    override fun getTitle(): String {
        return resourceManager.getString(R.string.app_library)
    }

    init {
        onRefresh()
    }


    fun onRefresh() {
        // The empty flag is raised before loading, and onNext later sets it from the library count
        // alone. A library whose apps all fail the filter still gives a card, with an empty app
        // list.
        emptyLiveData.postValue(true)
        // Libraries with their apps, ordered by library name
        val work = libraryAppsRepository.libraryApps
            .flatMap { libraries ->
                Single.fromCallable { libraries.toList().sortedBy { it.first.name } }
            }
            .cache()
        refreshSubscription?.dispose()

        // Both counters belong to this one refresh, so request numbering restarts at 1 each time
        // onRefresh builds a new pipeline.
        var requestCounter = 0L
        var latestRequest = 0L

        // After an error the stream ends, and later search text produces nothing until onRefresh
        // runs again. Because the text is trimmed before distinctUntilChanged, "mail" followed by
        // "mail " starts only one search.
        refreshSubscription = filter.toFlowable()
            .map { it.trim() }
            .distinctUntilChanged()
            .map { query -> ++requestCounter to query }
            .flatMapSingle { (request, query) ->
                work.map { libraries ->
                    request to libraries.map { (library, apps) ->
                        library to apps.filter { matchesFilter(it, query) }.sortedBy { it.name }
                    }
                }
            }
            // Results of searches overtaken by a newer one are dropped
            .filter { (request, _) ->
                val isLatest = request > latestRequest
                // Example: searches 1 and 2 are in flight and 2 answers first. latestRequest
                // becomes 2, so when 1 arrives it fails 1 > 2 and is dropped.
                if (isLatest) latestRequest = request
                isLatest
            }
            .map { it.second }
            .observeOn(scheduler)
            .subscribeBy(
                onError = { error -> errorLiveData.postValue(error) },
                onNext = { items ->
                    emptyLiveData.postValue(items.isEmpty())
                    itemsLiveData.postValue(items)
                    cardsLiveData.postValue(items.map { (library, apps) ->
                        LibraryAppCardViewModel(library.name, library, apps, resourceManager, libraryClick, onAppToggle, onAppDetails)
                    })
                }
            )
    }
}
