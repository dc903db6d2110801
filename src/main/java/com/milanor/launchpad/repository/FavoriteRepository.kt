/*
 * Keeps the user's favorite apps as a stream by matching favorite ids from FavoriteClient against
 * the flattened app list. The first init combines the latest apps with the favorite ids, pushes
 * the matched list, keeping ids' order, into favoriteApps and keeps its non-null entries in
 * favorites. updateFavorite calls the server and, only on success, edits that copy and emits it
 * again. The second init watches favoriteApps and, when a list holds unmatched entries, sends the
 * matched ids back to the server.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.manager.flattenApps
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.network.client.FavoriteClient

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy

class FavoriteRepository(
    private val favoriteClient: FavoriteClient,
    appsRepository: IAppsRepository
) : IFavoriteRepository {

    /**
     * A BehaviorProcessor replays its latest list to each new subscriber. The first init casts it
     * to push lists that may hold nulls, which the second init then filters.
     */
    override val favoriteApps: BehaviorProcessor<List<AppModel>> by lazy { BehaviorProcessor.create<List<AppModel>>() }

    /**
     * Edited by updateFavorite and replaced whenever a combined emission arrives.
     */
    private var favorites: MutableList<AppModel> = ArrayList()

    init {
        // Emits once both sources have emitted and again when either changes. Example: apps with
        // ids 1, 2, 3 and ids [3, 7] give [app 3, null], so favorites becomes [app 3].
        val source = Flowables.combineLatest(appsRepository.getApps(), favoriteClient.getFavorites().toFlowable())
            .map { (apps, favorites) -> apps.flattenApps(false) to favorites }
        // An error is swallowed, which ends the stream, and favoriteApps keeps its last list.
        source.subscribeBy(
            onError = { },
            onNext = { (apps, ids) ->
                // A favorite id without a matching app leaves a null entry
                val favoriteList = ids.mapTo(ArrayList<AppModel?>(ids.size)) { id ->
                    apps.firstOrNull { it.id == id }
                }
                (favoriteApps as BehaviorProcessor<List<AppModel?>>).onNext(favoriteList)
                favorites = favoriteList.filterNotNull().toMutableList()
            }
        )
    }

    override fun updateFavorite(app: AppModel, favorite: Boolean): Completable {
        val request = when (favorite) {
            true -> favoriteClient.addFavorite(mapOf("applicationId" to app.id))
            else -> favoriteClient.removeFavorite(app.id)
        }
        return request
            .doOnSuccess {
                when (favorite) {
                    true -> favorites.add(app)
                    else -> favorites.removeAll { it.id == app.id }
                }
                // Emits a copy so subscribers never hold the mutable list itself.
                favoriteApps.onNext(favorites.toList())
            }
            .ignoreElement()
    }

    /**
     * Errors are ignored, and the returned Disposable is not kept by the caller below.
     */
    private fun updateFavorites(ids: List<Long>): Disposable =
        favoriteClient.updateFavorites(mapOf("applications" to ids)).subscribeBy(onError = {})

    /**
     * Runs after the first init; the processor's replay still delivers a list emitted earlier.
     */
    init {
        // When some favorites no longer match an app, store only the remaining ones
        favoriteApps.subscribeBy(
            onNext = { apps ->
                val validApps = apps.filterNotNull()
                if (apps.size != validApps.size) {
                    updateFavorites(validApps.map { it.id })
                }
            }
        )
    }
}
