package com.milanor.launchpad.repository

import com.milanor.launchpad.model.apps.AppModel
import io.reactivex.Completable
import io.reactivex.Single
import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.launchpad.model.apps.AutoLaunchResponse
import com.milanor.launchpad.model.sso.SsoExtension
import io.reactivex.processors.BehaviorProcessor

/**
 * getApps and getFavorites hand out a BehaviorProcessor, so a new subscriber receives the latest
 * list at once.
 */
interface IAppsRepository {
    fun getApps(): BehaviorProcessor<List<AppModel>>
    fun getAppById(id: Long): Single<SsoExtension>
    fun getAppDetails(id: Long): Single<AppModel>
    fun deleteApp(app: AppModel): Completable
    fun createApp(app: AppModel): Single<SsoExtension>
    fun renameApp(id: Long, name: String): Completable
    fun updateApp(app: AppModel, payload: AppModel): Completable
    fun updateVisibility(id: Long, visible: Boolean): Single<AutoLaunchResponse>
    fun saveApp(app: AppModel): Completable
    fun fetchApps(shouldReset: Boolean): Single<List<AppModel>>
    fun openApp(app: AppModel): Completable
    fun archiveApp(app: AppModel): Completable
    fun syncApps(provider: String, payload: List<AppModel>): Completable
    /**
     * Unlike updateApp, the payload may be null here.
     */
    fun replaceApp(app: AppModel, payload: AppModel?): Completable
    /**
     * The level is passed along with the list, whose order is the order to save.
     */
    fun reorderApps(apps: List<AppModel>, level: Long): Completable
    fun findApps(name: String, identifier: String, identifierType: String): Single<BaseResponse>
    fun sendTwoFactorCode(code: String): Single<BaseResponse>
}
