/*
 * Exposes the favourite apps as a BehaviorProcessor stream and changes one app's favourite state
 * as a Completable.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.apps.AppModel
import io.reactivex.Completable
import io.reactivex.processors.BehaviorProcessor

interface IFavoritesRepository {
    fun getFavorites(): BehaviorProcessor<ArrayList<AppModel>>
    fun setFavorite(app: AppModel, updateFavorite: Boolean): Completable
}
