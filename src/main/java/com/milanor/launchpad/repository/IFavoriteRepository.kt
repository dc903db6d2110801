/*
 * Exposes favorite apps as a Flowable and sets one app's state; omitting favorite defaults to
 * false, which removes it.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.apps.AppModel

import io.reactivex.Completable
import io.reactivex.Flowable

interface IFavoriteRepository {

    fun updateFavorite(app: AppModel, favorite: Boolean = false): Completable

    val favoriteApps: Flowable<List<AppModel>>
}
