/*
 * Wraps the app and favorite clients for the launcher's app list, folders, issue reports, SSO
 * extensions and auto-launch. fetchApps is the only path that loads the list. It joins apps with
 * favorites, drops expired entries, marks favorites, fills in folder contents and pushes the
 * result into processor. Anyone holding getApps then sees the latest list. Folder creation is a
 * two-step chain: it creates the folder, then moves the apps into it.
 */
package com.milanor.launchpad.repository

import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.network.client.AppClient
import com.milanor.launchpad.network.client.FavoriteClient
import com.milanor.launchpad.utils.startOfDay
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import java.util.Date

class AppsRepository(
    private val client: AppClient,
    private val favoriteClient: FavoriteClient
) : IAppsRepository {

    companion object {
        /**
         * The colour sent whenever a folder is created or renamed through this class.
         */
        private const val DEFAULT_APP_COLOUR = "#598ebc"
    }

    /**
     * A BehaviorProcessor replays its latest list to each new subscriber, so screens that
     * subscribe after a fetch still get the current apps.
     */
    val processor: BehaviorProcessor<List<AppModel>> by lazy { BehaviorProcessor.create<List<AppModel>>() }

    override fun getApps(): BehaviorProcessor<List<AppModel>> = processor

    override fun deleteFolder(folder: AppModel): Completable = client.deleteFolder(folder.id)

    override fun getAppDetails(id: Long): Single<AppModel> = client.getAppData(id)
        .map { it.app }

    override fun moveAppToFolder(app: AppModel, folder: AppModel): Completable {
        // Uses the same bulk endpoint as moveToFolder, with a single-element id list.
        return client.addAppsToFolders(
            mapOf(
                "destFolderId" to folder.id,
                "appsListId" to listOf(app.id)
            )
        )
    }

    override fun reportIssue(id: Long, message: String): Completable {
        return client.sendIssueReport(
            mapOf(
                "appId" to id,
                "reportMessage" to message
            )
        )
    }

    override fun moveAppToRoot(app: AppModel, folder: AppModel?): Completable =
        client.moveAppToRoot(app.id)

    override fun updateFolder(model: AppModel): Completable =
        client.updateFolder(model.id, model.name, DEFAULT_APP_COLOUR).ignoreElement()

    override fun addNewApp(name: String, path: String, icon: String): Single<BaseResponse> {
        return client.addNewApp(
            mapOf(
                "name" to name,
                "icon" to icon,
                "path" to listOf(
                    mapOf("Path" to path, "PathOrder" to 1)
                )
            )
        )
    }

    override fun sendTwoFactorCode(code: String): Single<BaseResponse> = client.sendTwoFactorCode(code)

    override fun getSsoExtension(id: Long): Single<SsoExtension> =
        client.getSsoExtension(id)

    override fun fetchApps(showFavorites: Boolean): Single<List<AppModel>> {
        val favoritesSingle = if (showFavorites) {
            // If loading favorites fails, the apps still load, with no app marked favorite.
            favoriteClient.getFavorites().onErrorReturn { emptyList() }
        } else {
            Single.just(emptyList<Long>())
        }

        // zip waits for both requests, and any error from getApps fails the whole call.
        return Single.zip(client.getApps(), favoritesSingle) { apps: List<AppModel>, favorites: List<Long> ->
            val today = Date().startOfDay()

            // drop apps whose expiry date lies before today
            val validApps = apps.filter {
                val expiryDate = it.expiryDate
                // Both sides are cut to the start of the day, so an app whose expiry falls later
                // today is kept. Only earlier days are dropped.
                expiryDate == null || !expiryDate.startOfDay().before(today)
            }.toMutableList()

            validApps.forEach {
                it.favorite = favorites.contains(it.id)
                if (it.isFolder) {
                    // Each child's parent is set to this clone, not to the folder object kept in
                    // validApps.
                    val folder = it.clone()
                    // Apps inside a folder get the same expiry filter and favorite marking as
                    // top-level apps.
                    val folderApps = it.apps?.filter {
                        val expiryDate = it.expiryDate
                        expiryDate == null || !expiryDate.startOfDay().before(today)
                    }?.toMutableList()
                    folderApps?.forEach { app ->
                        app.parent = folder
                        app.favorite = favorites.contains(app.id)
                    }
                    it.apps = folderApps
                }
            }

            validApps to favorites
        }.doOnSuccess {
            val favoritesOnly = it.first.filter { it.favorite }
            // Favorites come first, then every valid app again when showFavorites is set. With A
            // favorite and B not this emits [A, A, B]. Without showFavorites no app is a favorite,
            // so just the valid apps are emitted.
            processor.onNext(favoritesOnly.asSequence().plus(it.first).toList())
        }.map { it.first }
    }

    override fun updateApp(model: AppModel): Completable {
        // model.url must be non-null; the !! throws before any request is built.
        return client.updateApp(
            model.id,
            model.name,
            model.url!!,
            model.icon
        ).ignoreElement()
    }

    override fun moveToFolder(apps: List<AppModel>, folderId: Long): Completable {
        val appIds = arrayListOf<Long>().apply {
            apps.forEach { add(it.id) }
        }
        return client.addAppsToFolders(
            mapOf(
                "destFolderId" to folderId,
                "appsListId" to appIds
            )
        )
    }

    override fun getSsoExtension(app: AppModel): Single<SsoExtension> =
        client.getSsoExtension(if (app.sourceId < 0) app.id else app.sourceId)

    override fun setAutoLaunch(appId: Long, enabled: Boolean) =
        if (enabled) {
            client.enableAutoLaunch(appId)
        } else {
            client.disableAutoLaunch(appId)
        }

    override fun deleteApp(model: AppModel): Completable {
        return client.deleteApp(model.id)
    }

    override fun createFolder(name: String, apps: List<AppModel>): Completable {
        // The folder is created first. Its returned id then becomes the destination for the move,
        // and a failed create means no move request is sent.
        return client.createFolder(name, DEFAULT_APP_COLOUR)
            .map { it.id }
            .flatMapCompletable {
                moveToFolder(apps, it)
            }
    }
}
