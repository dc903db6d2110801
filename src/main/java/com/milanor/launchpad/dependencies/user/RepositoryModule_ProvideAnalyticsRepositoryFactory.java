/*
 * Dagger factory for the IAnalyticsRepository. Each get() resolves the AnalyticsDataClient and
 * wraps it in a new AnalyticsRepository.
 */
package com.milanor.launchpad.dependencies.user;

import com.milanor.launchpad.network.client.AnalyticsDataClient;
import com.milanor.launchpad.repository.AnalyticsRepository;
import com.milanor.launchpad.repository.IAnalyticsRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideAnalyticsRepositoryFactory implements Factory<IAnalyticsRepository> {
  public final RepositoryModule module;

  public final Provider<AnalyticsDataClient> analyticsClientProvider;

  public RepositoryModule_ProvideAnalyticsRepositoryFactory(RepositoryModule module,
      Provider<AnalyticsDataClient> analyticsClientProvider) {
    this.module = module;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public IAnalyticsRepository get() {
    AnalyticsDataClient analyticsClient = analyticsClientProvider.get();
    // Nothing is cached here, so every request produces a separate repository around the client
    // the provider returns.
    return new AnalyticsRepository(analyticsClient);
  }
}
