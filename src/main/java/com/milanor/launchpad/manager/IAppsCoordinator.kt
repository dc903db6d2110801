package com.milanor.launchpad.manager

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleResumeNext

/**
 * Loads apps by id, saves history entries, and falls back to another app source when fetching
 * fails.
 */
internal interface IAppsCoordinator {

    fun loadApp(id: Long): SingleFlatMap<*, AppModel>

    fun saveHistory(history: History): Single<History>

    fun fetchAppOrFallback(app: AppModel): SingleResumeNext<AppModel>

}
