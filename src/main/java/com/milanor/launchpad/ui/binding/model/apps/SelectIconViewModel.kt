/*
 * Pages app icons from a repository, filtered by search text, and wraps each icon in a clickable
 * item view model for a screen where the user picks an icon. The filter field drives the pipeline
 * in init. Each distinct filter value builds a fresh Pager, and loading and emptyLiveData are
 * handed to every AppIconDataSource it creates. Pages reach the screen through iconsLiveData, and
 * a failure reaches it through error. A tap on an item goes through iconClick into event, which
 * carries the chosen AppIconModel.
 */
package com.milanor.launchpad.ui.binding.model.apps

import android.annotation.SuppressLint

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.cachedIn
import androidx.paging.rxjava2.flowable

import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppIconModel
import com.milanor.launchpad.repository.IAppIconsRepository
import com.milanor.launchpad.repository.source.AppIconDataSource

import io.reactivex.rxkotlin.subscribeBy

/**
 * The Disposable returned by subscribeBy in init is not kept; takeUntil(stateFlowable) bounds the
 * subscription's lifetime instead.
 */
@SuppressLint("CheckResult")
class SelectIconViewModel(val appIconsRepository: IAppIconsRepository, resourceManager: IResourceManager) : BaseViewModel(), ISelectIconViewModel {

    override val iconsLiveData by lazy { MutableLiveData<PagingData<IIconViewModel>>() }

    /**
     * Returns the string resolved once at construction, so it stays fixed for the life of this
     * view model.
     */
    override fun getTitle() = title

    private val title = resourceManager.getString(R.string.apps_select_icon)

    override val selectionLiveData by lazy { MutableLiveData<IIconViewModel?>() }

    /**
     * Fired with Unit by filterObserver; the event carries no payload.
     */
    override val keyboardEvent by lazy { SingleLiveEvent<Any>() }

    /**
     * Carries the chosen icon.
     */
    override val event by lazy { SingleLiveEvent<AppIconModel>() }

    override val error by lazy { SingleLiveEvent<RetrofitException>() }

    /**
     * An empty filter is passed to the data source as null rather than as a query.
     */
    override val filter by lazy { ObservableField("") }

    override val loading by lazy { MutableLiveData<Boolean>() }

    /**
     * True when the first page of the current search came back empty.
     */
    override val emptyLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * A tap on an icon chooses it.
     */
    val iconClick: (AppIconModel) -> Unit = { event.value = it }

    /**
     * distinctUntilChanged skips repeated text, switchMap drops the previous query's pager as soon
     * as a new one starts, cachedIn keeps loaded pages within viewModelScope, and takeUntil ends
     * the chain once stateFlowable emits. On failure, onError converts the throwable for error and
     * sets loading back to false.
     */
    init {
        // reload the icons whenever the filter text changes; each search pages 40 icons at a time
        filter.toFlowable()
                .map { it.toString() }
                .distinctUntilChanged()
                .switchMap { query ->
                    Pager(PagingConfig(40, enablePlaceholders = false)) {
                        // Worked case: typing "ca" then "cat" builds two Pagers, and switchMap
                        // stops the first one as soon as "cat" arrives.
                        AppIconDataSource(appIconsRepository, loading, emptyLiveData, query.ifEmpty { null })
                    }.flowable
                }
                .map { page -> page.map<AppIconModel, IIconViewModel> { IconViewModel(it, iconClick) } }
                .cachedIn(viewModelScope)
                .takeUntil(stateFlowable)
                .subscribeBy(
                        onError = {
                            error.value = it.toRetrofitException()
                            loading.value = false
                        },
                        onNext = {
                            iconsLiveData.value = it
                        })
    }

    /**
     * Only raises keyboardEvent; the icon reload comes from the filter stream in init, not from
     * this callback.
     */
    val filterObserver: () -> Unit = {
        keyboardEvent.value = Unit
    }

}
