package com.milanor.launchpad.ui.binding.model.history

import android.annotation.SuppressLint
import androidx.datastore.preferences.protobuf.a_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.launchpad.binding.ModelTransform
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.accessibility.BaseAccessibilityItemViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.manager.IHistoryManager
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.flowable.FlowableSampleTimed
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.launchpad.mapping.SwitchCallback
import app.launchpad.history.HistoryActionSupplier

@SuppressLint("CheckResult")
class HistoryActionViewModel(
    historyManager: IHistoryManager,
    val resourceManager: IResourceManager
) : BaseAccessibilityItemViewModel(), IHistoryActionViewModel {
    /**
     * visibilityLive, expandedLive, closeEvent, titleLive and contentDescriptionLive are provided
     * by delegates. clickEvent and messageLive are built lazily on first access.
     */
    override val visibilityLive: MutableLiveData<Boolean> by a_2.D(18)

    override val expandedLive: LiveData<Boolean> by a_2.D(20)

    override val closeEvent: SingleLiveEvent<HistoryAnimation> by a_2.D(21)

    private val titleLive: MutableLiveData<String> by a_2.D(19)

    /**
     * Starts collapsed, and updateExpanded compares against this value to skip repeated updates.
     */
    var expanded = false

    override val title: MutableLiveData<String>
        get() = titleLive

    private val clickEvent: MutableLiveData<Boolean> by lazy(HistoryActionSupplier(this, 0))

    override val visible: MutableLiveData<Boolean>
        get() = clickEvent

    /**
     * This is exposed as selected, and updateExpanded writes the expanded or collapsed text into
     * it.
     */
    private val messageLive: MutableLiveData<String> by lazy(HistoryActionSupplier(this, 1))

    override val selected: MutableLiveData<String>
        get() = messageLive

    val contentDescriptionLive: MutableLiveData<String> by a_2.D(22)

    override val contentDescription: MutableLiveData<String>
        get() = contentDescriptionLive

    init {
        // history updates are sampled in milliseconds before they reach the view
        val flowable = historyManager.observeHistory()
        val unit = TimeUnit.MILLISECONDS
        val sampleScheduler = Schedulers.computation()
        // Both arguments are checked before the sampler is built, so a null unit or scheduler
        // fails here with a named message.
        ObjectHelper.requireNonNull(unit, "unit is null")
        ObjectHelper.requireNonNull(sampleScheduler, "scheduler is null")
        // Sampling in milliseconds keeps bursts of history updates from all reaching the view.
        FlowableSampleTimed(flowable, unit, sampleScheduler).observeOn(scheduler).subscribeBy(
            onError = ModelTransform(21),
            onNext = SwitchCallback(7, this, historyManager)
        )
    }

    override fun clear() {
        // The CLEAR animation is emitted before the view is forced open.
        closeEvent.postValue(HistoryAnimation.CLEAR)
        updateExpanded(true)
    }

    override fun onDismiss() {
        updateExpanded(false)
    }

    fun updateExpanded(expand: Boolean) {
        // Nothing is published when the state is unchanged, so calling this twice with the same
        // value emits once.
        if (expanded != expand) {
            expanded = expand
            (expandedLive as MutableLiveData<Boolean>).postValue(expanded)
            messageLive.postValue(resourceManager.getString(if (expanded) R.string.expanded else R.string.collapsed))
        }
    }
}
