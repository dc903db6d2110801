/*
 * Keeps the user's favourite apps in memory and publishes them through a BehaviorProcessor, so
 * each new subscriber gets the latest list. The list is seeded from the apps repository's
 * favourites. setFavorite changes it only after the server call succeeds and then publishes a
 * copy.
 */
package com.milanor.launchpad.repository

import android.annotation.SuppressLint
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.network.client.FavoriteClient
import io.reactivex.Completable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

@SuppressLint("CheckResult")
class FavoritesRepository(val favoriteClient: FavoriteClient, appRepository: IAppsRepository) : IFavoritesRepository {
    val processor: BehaviorProcessor<ArrayList<AppModel>> by lazy { BehaviorProcessor.create<ArrayList<AppModel>>() }
    /**
     * Replaced on every processor emission by the emitted list. After setFavorite emits a copy,
     * this field therefore points at that copy.
     */
    var favorites: MutableList<AppModel> = arrayListOf()

    init {
        // Subscribed in init and never disposed. Each apps emission replaces the list with its
        // favorites, each once (the apps list holds the favourites first, then every app again).
        appRepository.getApps().map {
            it.filter {
                it.favorite
            }.distinct()
        }.subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onNext = {
                    processor.onNext(ArrayList(it))
                }
        )

        processor.subscribeBy(
                onNext = {
                    favorites = it
                }
        )
    }

    override fun getFavorites(): BehaviorProcessor<ArrayList<AppModel>> = processor

    override fun setFavorite(app: AppModel, favorite: Boolean): Completable {
        // The local list changes only in doOnSuccess, so a failed request leaves both the list and
        // the processor untouched.
        val single = (if (favorite) {
            favoriteClient.addFavorite(mapOf("appId" to app.id))
        } else {
            favoriteClient.removeFavorite(app.id)
        }).doOnSuccess {
            // Adding an app already listed only copies its order; removing drops it.
            favorites.takeIf { favorite }?.find {
                it.id == app.id
            }?.let {
                it.order = app.order
            } ?: if (favorite) {
                favorites.add(app)
            } else {
                favorites.removeIf {
                    it.id == app.id
                }
            }
            processor.onNext(ArrayList(favorites))
        }

        return single.ignoreElement()
    }

    companion object
}
