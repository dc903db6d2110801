/*
 * Supplies the favorite repository for injection by combining a favorite client with the apps
 * repository. get resolves both providers, client first, and passes them to the static proxy,
 * which constructs a FavoriteRepository directly from them.
 */
package com.milanor.launchpad.dependencies.user;

import com.milanor.launchpad.network.client.FavoriteClient;
import com.milanor.launchpad.repository.IAppsRepository;
import com.milanor.launchpad.repository.FavoriteRepository;
import com.milanor.launchpad.repository.IFavoriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFavoriteRepositoryFactory implements Factory<IFavoriteRepository> {
    private final RepositoryModule module;

    private final Provider<FavoriteClient> favoriteClientProvider;

    private final Provider<IAppsRepository> appsRepositoryProvider;

    public RepositoryModule_ProvideFavoriteRepositoryFactory(RepositoryModule module, Provider<FavoriteClient> favoriteClientProvider, Provider<IAppsRepository> appsRepositoryProvider) {
        this.module = module;
        this.favoriteClientProvider = favoriteClientProvider;
        this.appsRepositoryProvider = appsRepositoryProvider;
    }

    @Override
    public IFavoriteRepository get() {
        // Two get calls yield two distinct FavoriteRepository objects, because the proxy builds a
        // new one each time; this factory keeps none between calls.
        return proxyProvideFavoriteRepository(module, favoriteClientProvider.get(), appsRepositoryProvider.get());
    }

    public static RepositoryModule_ProvideFavoriteRepositoryFactory create(RepositoryModule module, Provider<FavoriteClient> favoriteClientProvider, Provider<IAppsRepository> appsRepositoryProvider) {
        return new RepositoryModule_ProvideFavoriteRepositoryFactory(module, favoriteClientProvider, appsRepositoryProvider);
    }

    public static IFavoriteRepository proxyProvideFavoriteRepository(RepositoryModule instance, FavoriteClient favoriteClient, IAppsRepository appsRepository) {
        // A constructor result is never null, so this check always passes here.
        return Preconditions.checkNotNull(new FavoriteRepository(favoriteClient, appsRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
