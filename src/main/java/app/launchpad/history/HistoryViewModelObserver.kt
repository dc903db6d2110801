/*
 * Dispatches HistoryViewModel callbacks by kind and also acts as the error and success handler for
 * the requests it starts. Kind 0 takes an item action: in expanded mode it deletes the item, and
 * otherwise an OPEN action fetches the apps and flat-maps them through SwitchCallback into an
 * open-app result. Kinds 3, 5 and 6 turn a Throwable into an error message, kind 4 loads a history
 * list, and any kind above 6 maps an open-app result to a screen event. Every update uses
 * postValue, so it can be invoked from a background thread.
 */
package app.launchpad.history

import io.reactivex.functions.Function
import io.reactivex.SingleSource
import app.launchpad.binding.RxFunctionAdapter
import app.launchpad.binding.ViewModelAction
import app.launchpad.mapping.SwitchCallback
import com.milanor.authentication.extension.toErrorMessage
import com.milanor.launchpad.manager.OpenAppAction
import com.milanor.launchpad.manager.base.ViewModelEventHandler
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.ui.binding.model.apps.AppSsoUpdate
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.history.HistoryAction
import com.milanor.launchpad.ui.binding.model.history.HistoryItemAction
import com.milanor.launchpad.ui.binding.model.history.HistoryViewModel
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.rxkotlin.subscribeBy
import kotlin.NoWhenBranchMatchedException

// Handles item actions, events and request results of [HistoryViewModel]; kind picks the handler.
class HistoryViewModelObserver(val viewModel: HistoryViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val action = p1 as Action<HistoryItemAction, History>
                val history = action.second
                // In expanded mode every action, OPEN or CLOSE, deletes the item; outside that
                // mode only OPEN does anything.
                if (viewModel.expanded) {
                    // Removes the item locally, then deletes it on the server.
                    viewModel.progressLiveData.postValue(true)
                    // The predicate is a ViewModelEventHandler built with the acted-on history and
                    // kind 15, and its result must be a Boolean or the cast throws.
                    viewModel.items.removeAll { ViewModelEventHandler(history, 15)(it) as Boolean }
                    // With items [h1, h2], removing h1 re-renders [h2]; removing the last item
                    // posts CLOSE instead of rendering an empty list.
                    if (viewModel.items.isEmpty()) {
                        viewModel.event.postValue(Action(HistoryAction.CLOSE, null))
                    } else {
                        viewModel.itemsLive.postValue(viewModel.buildItems(viewModel.items))
                    }
                    // The progress set above is cleared by kind 5 on error, and the completion
                    // path runs ViewModelAction with kind 9.
                    viewModel.historyManager.removeHistory(history).observeOn(viewModel.scheduler).subscribeBy(
                            onError = HistoryViewModelObserver(viewModel, 5),
                            onComplete = { ViewModelAction(viewModel, 9)() })
                } else {
                    if (action.first == HistoryItemAction.OPEN) {
                        viewModel.progressLiveData.postValue(true)
                        // fetchApps is called with false, and its Single is flat-mapped through
                        // the adapter, so the mapped value reaches kind 7 and any failure reaches
                        // kind 6.
                        val apps = viewModel.appsRepository.fetchApps(false)
                        val openApp = SwitchCallback(8, history, viewModel)
                        val mapper = RxFunctionAdapter(22, openApp)
                        SingleFlatMap(apps, mapper as Function<Any, SingleSource<Any>>).subscribeBy(
                                onError = HistoryViewModelObserver(viewModel, 6),
                                onSuccess = HistoryViewModelObserver(viewModel, 7))
                    }
                }
            }
            1 -> viewModel.toggleExpanded()
            2 -> viewModel.event.postValue(Action(HistoryAction.CLOSE, null))
            3 -> {
                val throwable = p1 as Throwable
                viewModel.progressLiveData.postValue(false)
                viewModel.error.postValue(throwable.toErrorMessage())
            }
            4 -> {
                val list = p1 as List<History>
                viewModel.progressLiveData.postValue(false)
                // The list replaces items as a new mutable copy, which kind 0 later removes
                // entries from.
                viewModel.items = list.toMutableList()
                viewModel.itemsLive.postValue(viewModel.buildItems(viewModel.items))
            }
            5 -> {
                val throwable = p1 as Throwable
                viewModel.progressLiveData.postValue(false)
                viewModel.error.postValue(throwable.toErrorMessage())
            }
            6 -> {
                val throwable = p1 as Throwable
                viewModel.progressLiveData.postValue(false)
                viewModel.error.postValue(throwable.toErrorMessage())
            }
            else -> {
                val action = p1 as Action<*, *>
                // Progress is cleared before dispatch, so an unmatched ordinal still leaves it off
                // when the inner when throws.
                viewModel.progressLiveData.postValue(false)
                val ordinal = (action.first as OpenAppAction).ordinal
                val payload = action.second
                // Ordinals of OpenAppAction: history, application, SSO application, message.
                when (ordinal) {
                    0 -> viewModel.event.postValue(Action(HistoryAction.HISTORY_SCREEN, payload as History))
                    1 -> viewModel.event.postValue(Action(HistoryAction.APPLICATION_SCREEN, payload as AppModel))
                    // Only the ssoExtension of the update is forwarded.
                    2 -> viewModel.event.postValue(Action(HistoryAction.SSO_APPLICATION_SCREEN, (payload as
                            AppSsoUpdate).ssoExtension))
                    3 -> viewModel.event.postValue(Action(HistoryAction.MESSAGE, payload as Int))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
