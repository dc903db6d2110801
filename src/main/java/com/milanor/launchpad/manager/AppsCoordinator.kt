/*
 * Maps an app, an app id or a history entry to an Action that names the screen to open and carries
 * its payload. Every public entry point ends in resolveOpenAction, which also records the click
 * with the event manager.
 */
package com.milanor.launchpad.manager

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.AppType
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.ui.binding.model.apps.AppSsoUpdate
import com.milanor.launchpad.ui.binding.model.base.Action

import io.reactivex.Single

class AppsCoordinator(
    private val appsRepository: IAppsRepository,
    private val historyManager: IHistoryManager,
    private val eventManager: IEventManager
) : IAppsCoordinator {

    override fun loadApp(appId: Long): Single<Action<*, *>> {
        return appsRepository.getAppDetails(appId)
            .flatMap { app -> resolveOpenAction(app = app) }
    }

    /**
     * An empty Maybe from findHistory makes toSingle fail, and so does any error inside
     * resolveOpenAction, such as a failed SSO fetch. Either way the call is retried with the app
     * alone, and in the SSO case onAppClicked runs again.
     */
    override fun fetchAppOrFallback(app: AppModel): Single<Action<*, *>> {
        return historyManager.findHistory(app)
            .toSingle()
            .flatMap { history -> resolveOpenAction(app, history) }
            .onErrorResumeNext { resolveOpenAction(app = app) }
    }

    override fun openHistory(history: History): Single<Action<*, *>> {
        return resolveOpenAction(history = history)
    }

    /**
     * Only one event call runs. onAppClicked returns Unit, so the elvis branch fires only when app
     * is null, and then history must be non-null. A history with a historyFile wins; otherwise app
     * must be non-null.
     */
    fun resolveOpenAction(app: AppModel? = null, history: History? = null): Single<Action<*, *>> {
        app?.let(eventManager::onAppClicked)
            ?: eventManager.onHistoryOpened(history!!)

        return when {
            history?.historyFile != null -> Single.just(Action(OpenAppAction.HISTORY_SCREEN, history!!))
            // BE_SSO apps first fetch their SSO extension through the repository, and a failure there
            // fails the whole Single.
            app!!.appType == AppType.BE_SSO -> appsRepository.getSsoExtension(app).map { Action(OpenAppAction.SSO_APPLICATION_SCREEN, AppSsoUpdate(app, it)) }
            else -> Single.just(Action(OpenAppAction.APPLICATION_SCREEN, app))
        }
    }
}
