/*
 * Drives the history menu button. In init it subscribes to the history manager, turns each history
 * list into its size and samples that at most once per millisecond on the computation scheduler.
 * It then writes the count, visibility, pulse animation and spoken description on scheduler. clear
 * and onDismiss both go through updateExpanded, the only code that writes the expanded flag,
 * expandedLive and the state description, and it does so only when the value changes.
 */
package com.milanor.launchpad.ui.binding.model.history

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.accessibility.AccessibilityActionItemViewModel
import com.milanor.authentication.ui.model.accessibility.BaseAccessibilityItemViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.manager.IHistoryManager
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.launchpad.history.HistoryActionSupplier

@SuppressLint("CheckResult")
class HistoryActionViewModel(
    historyManager: IHistoryManager,
    val resourceManager: IResourceManager
) : BaseAccessibilityItemViewModel(), IHistoryActionViewModel {
    /**
     * visibilityLive, expandedLive, animationEvent, titleLive and contentDescriptionLive are provided
     * by delegates. accessibilityActionsLive and stateDescriptionLive are built lazily on first access.
     */
    override val visibilityLive: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Has no value until the first updateExpanded call that changes state; since expanded starts
     * false, an onDismiss before any clear leaves it unset.
     */
    override val expandedLive: LiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    override val animationEvent: SingleLiveEvent<HistoryAnimation> by lazy { SingleLiveEvent<HistoryAnimation>() }

    val titleLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    var expanded = false

    override val title: MutableLiveData<String>
        get() = titleLive

    @Suppress("UNCHECKED_CAST")
    val accessibilityActionsLive: MutableLiveData<List<AccessibilityActionItemViewModel>> by lazy { HistoryActionSupplier(this, 0)() as MutableLiveData<List<AccessibilityActionItemViewModel>> }

    /**
     * updateExpanded writes the expanded or collapsed text into it.
     */
    @Suppress("UNCHECKED_CAST")
    val stateDescriptionLive: MutableLiveData<String> by lazy { HistoryActionSupplier(this, 1)() as MutableLiveData<String> }

    val contentDescriptionLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    init {
        // history updates are sampled in milliseconds before they reach the view
        val flowable = historyManager.historyFlow().map { it.size }
        val unit = TimeUnit.MILLISECONDS
        val sampleScheduler = Schedulers.computation()
        // The writes below use LiveData.setValue, which works only on the main thread, so
        // scheduler must deliver there; an error is only printed and ends the subscription.
        flowable.sample(1, unit, sampleScheduler).observeOn(scheduler).subscribeBy(
            onError = { it.printStackTrace() },
            onNext = { count ->
                // A non-empty history pulses the menu and shows the count of opened apps.
                if (count != 0) {
                    // Only nonzero counts reach here, and a later 0 just hides the button, so
                    // title and description keep the last count: 3 then 0 leaves the title at 3.
                    animationEvent.value = HistoryAnimation.PULSE
                    titleLive.value = count.toString()
                    contentDescriptionLive.value = resourceManager.getQuantityString(R.plurals.opened_apps, count)
                }
                visibilityLive.value = count != 0
            }
        )
    }

    override fun clear() {
        animationEvent.value = HistoryAnimation.CLEAR
        updateExpanded(true)
    }

    override fun onDismiss() {
        updateExpanded(false)
    }

    /**
     * Example: with expanded false, updateExpanded(true) sets it true and writes true and the
     * expanded string; a second updateExpanded(true) changes nothing.
     */
    fun updateExpanded(expand: Boolean) {
        if (expanded != expand) {
            expanded = expand
            (expandedLive as MutableLiveData<Boolean>).value = expanded
            stateDescriptionLive.value = (resourceManager.getString(if (expanded) R.string.expanded else R.string.collapsed))
        }
    }
}
