/*
 * Dagger factory for the IAppsRepository. Each get() resolves the app client and then the favorite
 * client, and combines them into a new AppsRepository.
 */
package com.milanor.launchpad.dependencies.user;

import com.milanor.launchpad.network.client.AppClient;
import com.milanor.launchpad.network.client.FavoriteClient;
import com.milanor.launchpad.repository.AppsRepository;
import com.milanor.launchpad.repository.IAppsRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideAppsRepositoryFactory implements Factory<IAppsRepository> {
  public final RepositoryModule module;

  public final Provider<AppClient> appClientProvider;

  public final Provider<FavoriteClient> favoriteClientProvider;

  public RepositoryModule_ProvideAppsRepositoryFactory(RepositoryModule module,
      Provider<AppClient> appClientProvider, Provider<FavoriteClient> favoriteClientProvider) {
    this.module = module;
    this.appClientProvider = appClientProvider;
    this.favoriteClientProvider = favoriteClientProvider;
  }

  @Override
  public IAppsRepository get() {
    AppClient appClient = appClientProvider.get();
    FavoriteClient favoriteClient = favoriteClientProvider.get();
    // Each call returns a new AppsRepository; this factory holds no instance between calls.
    return new AppsRepository(appClient, favoriteClient);
  }
}
