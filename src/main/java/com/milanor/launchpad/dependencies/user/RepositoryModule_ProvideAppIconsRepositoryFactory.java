/*
 * Dagger factory for the IAppIconsRepository. On each get() it builds a new AppIconsRepository
 * around the IconClient from its provider.
 */
package com.milanor.launchpad.dependencies.user;

import com.milanor.launchpad.network.client.IconClient;
import com.milanor.launchpad.repository.AppIconsRepository;
import com.milanor.launchpad.repository.IAppIconsRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideAppIconsRepositoryFactory implements Factory<IAppIconsRepository> {
  public final RepositoryModule module;

  public final Provider<IconClient> iconClientProvider;

  public RepositoryModule_ProvideAppIconsRepositoryFactory(RepositoryModule module,
      Provider<IconClient> iconClientProvider) {
    this.module = module;
    this.iconClientProvider = iconClientProvider;
  }

  @Override
  public IAppIconsRepository get() {
    IconClient iconClient = iconClientProvider.get();
    // The result is returned as the interface type, so callers see only IAppIconsRepository.
    return new AppIconsRepository(iconClient);
  }
}
