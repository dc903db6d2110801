package com.milanor.launchpad.ui.binding.model.apps

import android.annotation.SuppressLint

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.repository.IAppIconsRepository

import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class SelectIconViewModel(private val appIconsRepository: IAppIconsRepository, resourceManager: IResourceManager) : BaseViewModel(), ISelectIconViewModel {

    override val iconsLiveData by lazy { MutableLiveData<List<String>>() }

    override fun getTitle() = title

    private val title = resourceManager.getString(R.string.apps_select_icon)

    override val selectionLiveData by lazy { MutableLiveData<String>() }

    override val keyboardEvent by lazy { SingleLiveEvent<Unit>() }

    override val event by lazy { SingleLiveEvent<Unit>() }

    override val error by lazy { SingleLiveEvent<Int>() }

    override val filter by lazy { ObservableField<String>() }

    override val loading by lazy { MutableLiveData<Boolean>() }

    /**
     * This chain reads filter, error, loading and iconsLiveData, so their lazy delegates must stay
     * declared above this block, or they are still null here.
     */
    init {
        // reload the icons whenever the filter text changes
        filter.toFlowable()
                .map { it.toString() }
                .distinctUntilChanged()
                .flatMap {
                    appIconsRepository.getIcons()
                }
                .takeUntil(stateFlowable)
                .subscribeBy(
                        onError = {
                            error.value = R.string.error_connection
                            loading.value = false
                        },
                        onNext = {
                            iconsLiveData.value = it
                            loading.value = false
                        })
    }

    /**
     * Only raises the keyboard event; filter text reaches the chain through the filter field.
     */
    val filterObserver: () -> Unit = {
        keyboardEvent.value = Unit
    }

}
