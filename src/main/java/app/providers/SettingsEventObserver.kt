/*
 * Routes settings-screen callbacks into SettingsViewModel LiveData, with one branch fixed per
 * instance. A setting selection posts an Action with extra data. The end-sessions dialog sets
 * progress. Confirming starts an Rx chain that reuses this class for its delete step and its error
 * handler. Loaded GeneralSettings add optional items. Branch 5 returns the result of
 * deleteSessions, and every other branch returns Unit.
 */
package app.providers

import app.factory.RxFunctionAdapter
import app.launchpad.binding.ViewModelAction
import app.navigation.lambdas.LambdaSwitch
import com.milanor.authentication.extension.toError
import com.milanor.launchpad.model.user.GeneralSettings
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.settings.SettingItemViewModel
import com.milanor.launchpad.ui.binding.model.settings.SettingType
import com.milanor.launchpad.ui.binding.model.settings.SettingsViewModel
import com.milanor.launchpad.ui.event.EndSessionsDialogEvent
import com.milanor.launchpad.ui.event.EndSessionsEvent
import com.milanor.launchpad.ui.event.SettingEvent
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.rxkotlin.subscribeByErrorAndComplete

// kind selects which settings callback this instance serves
class SettingsEventObserver(private val viewModel: SettingsViewModel, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val event = p1 as SettingEvent

                viewModel.settingAction().postValue(
                    Action(
                        event.settingType,
                        when (event.settingType) {
                            // PASSWORD carries the policy stored by branch 4, AUTO_LAUNCH carries
                            // the last limit, and any other type carries null.
                            SettingType.PASSWORD -> viewModel.passwordPolicy
                            SettingType.AUTO_LAUNCH -> viewModel.lastSelection
                            else -> null
                        },
                    )
                )
            }

            1 -> {
                val event = p1 as EndSessionsDialogEvent
                // The dialog event's endSessions flag drives the progress indicator directly.
                viewModel.progress.postValue(event.endSessions)
            }

            2 -> {
                p1 as EndSessionsEvent
                // Progress is cleared and actions set to true before the chain starts, and the
                // error branch sets actions back to false.
                viewModel.progress.postValue(false)
                viewModel.actions.postValue(true)

                // Loads the user, maps it to a String, then hands that to branch 5 for
                // deleteSessions, which ends the sessions; failures go to a branch-6 observer.
                SingleFlatMapCompletable(
                    SingleMap(viewModel.userManager.observeCurrentUser(), RxFunctionAdapter(12, LambdaSwitch(5))),
                    RxFunctionAdapter(13, SettingsEventObserver(viewModel, 5)) as io.reactivex.functions.Function<Any, io.reactivex.CompletableSource>
                ).subscribeByErrorAndComplete(SettingsEventObserver(viewModel, 6) as (Throwable) -> Unit, ViewModelAction(viewModel, 15) as () -> Unit)
            }

            // Converts the throwable with toError before posting it to the screen's error
            // LiveData.
            3 -> viewModel.error.postValue((p1 as Throwable).toError())
            4 -> {
                val settings = p1 as GeneralSettings

                // Stored first, so that a later PASSWORD selection in branch 0 sends this policy.
                viewModel.passwordPolicy = settings.passwordPolicy

                // Requires settings to already hold a list, otherwise the !! throws. Each call
                // copies the current list and appends to it, for example [A] with only
                // changePasswordEnabled set becomes [A, PASSWORD].
                viewModel.settings.postValue(
                    viewModel.settings.value!!
                        .run {
                            this.toMutableList().run {
                                if (settings.changePasswordEnabled)
                                    add(SettingItemViewModel(SettingType.PASSWORD))
                                if (settings.autoLaunch) {
                                    // lastSelection is updated only when auto-launch is on, so
                                    // otherwise it keeps its earlier value.
                                    viewModel.lastSelection = settings.autoLaunchLimit
                                    this.add(SettingItemViewModel(SettingType.AUTO_LAUNCH))
                                }
                                return@run this
                            }
                        }
                )
            }

            // Receives the String produced by mapping the current user and returns what
            // deleteSessions gives back, which the chain subscribes to as its completable.
            5 -> return (p1 as String).run(viewModel.settingsRepository::deleteSessions)
            else -> (p1 as Throwable).let {
                (viewModel.actions.postValue(false))
                // Handles a failure in the end-sessions chain: actions is reset to false first,
                // then the converted error is posted.
                viewModel.error.postValue(it.toError())
            }
        }
        return Unit
    }
}
