/*
 * Declares the launcher's app and folder operations as RxJava types. getApps hands out a
 * BehaviorProcessor stream of the app list. The other calls are one-shot Singles or Completables:
 * details, SSO extensions, folder changes, issue reports, auto-launch, adding an app and sending a
 * two-factor code. Folders are passed as AppModel values, just like apps.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.apps.AppModel
import io.reactivex.Completable
import io.reactivex.Single
import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.launchpad.model.apps.AutoLaunchResponse
import com.milanor.launchpad.model.sso.SsoExtension
import io.reactivex.processors.BehaviorProcessor

interface IAppsRepository {
    /**
     * Because this is a BehaviorProcessor, a new subscriber first receives the latest list it
     * holds and then every later one.
     */
    fun getApps(): BehaviorProcessor<List<AppModel>>
    fun getSsoExtension(id: Long): Single<SsoExtension>
    fun getAppDetails(id: Long): Single<AppModel>
    fun deleteFolder(folder: AppModel): Completable
    fun getSsoExtension(app: AppModel): Single<SsoExtension>
    fun reportIssue(id: Long, message: String): Completable
    fun moveAppToFolder(app: AppModel, folder: AppModel): Completable
    fun setAutoLaunch(id: Long, enabled: Boolean): Single<AutoLaunchResponse>
    fun updateFolder(folder: AppModel): Completable
    fun fetchApps(showFavorites: Boolean): Single<List<AppModel>>
    fun updateApp(app: AppModel): Completable
    fun deleteApp(app: AppModel): Completable
    fun createFolder(name: String, apps: List<AppModel>): Completable
    /**
     * Unlike moveAppToFolder, the folder may be null here.
     */
    fun moveAppToRoot(app: AppModel, folder: AppModel?): Completable
    /**
     * Moves every app of the list into the folder with folderId.
     */
    fun moveToFolder(apps: List<AppModel>, folderId: Long): Completable
    fun addNewApp(name: String, path: String, icon: String): Single<BaseResponse>
    fun sendTwoFactorCode(code: String): Single<BaseResponse>
}
