package com.milanor.launchpad.repository

import com.milanor.launchpad.model.apps.AppModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.processors.BehaviorProcessor

/**
 * getApps and getFavorites hand out a BehaviorProcessor, so a new subscriber receives the latest
 * list at once.
 */
interface IAppsRepository {
    fun getApps(): BehaviorProcessor<List<AppModel>>
    fun getAppById(id: Long): SingleMap<*, AppModel?>
    fun getAppDetails(id: Long): Single<AppModel>
    fun deleteApp(app: AppModel): Completable
    fun createApp(app: AppModel): Single<AppModel>
    fun renameApp(id: Long, name: String): Completable
    fun updateApp(app: AppModel, payload: AppModel): Completable
    fun updateVisibility(id: Long, visible: Boolean): Single<Boolean>
    fun saveApp(app: AppModel): Completable
    fun fetchApps(shouldReset: Boolean): SingleMap<*, Int>
    fun openApp(app: AppModel): CompletableFromSingle<*>
    fun archiveApp(app: AppModel): CompletableFromSingle<*>
    fun syncApps(provider: String, payload: List<AppModel>): SingleFlatMapCompletable<*>
    /**
     * Unlike updateApp, the payload may be null here.
     */
    fun replaceApp(app: AppModel, payload: AppModel?): Completable
    /**
     * The level is passed along with the list, whose order is the order to save.
     */
    fun reorderApps(apps: List<AppModel>, level: Long): Completable
    fun findApps(name: String, identifier: String, identifierType: String): Single<List<SearchResultModel>>
}
