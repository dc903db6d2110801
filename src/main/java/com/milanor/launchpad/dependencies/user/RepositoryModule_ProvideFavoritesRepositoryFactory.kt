/*
 * Supplies IFavoritesRepository by resolving a FavoriteClient and the IAppsRepository binding and
 * passing both to FavoritesRepository. The favorites binding therefore can only be satisfied in a
 * graph that can also provide the apps repository.
 */
package com.milanor.launchpad.dependencies.user

import com.milanor.launchpad.network.client.FavoriteClient
import com.milanor.launchpad.repository.FavoritesRepository
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.IFavoritesRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RepositoryModule_ProvideFavoritesRepositoryFactory(
  val module: RepositoryModule,
  val clientProvider: dagger.internal.Provider<FavoriteClient>,
  val appsRepositoryProvider: dagger.internal.Provider<IAppsRepository>
) : Factory<IFavoritesRepository> {
  /**
   * Both providers are queried on every call, client first, and a new FavoritesRepository is built
   * each time with no caching in this class.
   */
  override fun `get`(): IFavoritesRepository {
    val favoriteClient = clientProvider.get()
    val appsRepository = appsRepositoryProvider.get()
    return FavoritesRepository(favoriteClient,appsRepository)
  }
}
