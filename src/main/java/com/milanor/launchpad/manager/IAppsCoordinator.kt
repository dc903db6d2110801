package com.milanor.launchpad.manager

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.ui.binding.model.base.Action
import io.reactivex.Single

/**
 * Resolves which screen opens an app: loaded by id, from a saved history entry, or from the
 * app's history when one exists.
 */
interface IAppsCoordinator {

    fun loadApp(id: Long): Single<Action<*, *>>

    fun openHistory(history: History): Single<Action<*, *>>

    fun fetchAppOrFallback(app: AppModel): Single<Action<*, *>>

}
