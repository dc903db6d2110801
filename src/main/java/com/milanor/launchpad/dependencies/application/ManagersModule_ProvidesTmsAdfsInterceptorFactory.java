/*
 * Supplies an ITmsAdfsInterceptor to Dagger, built by ManagersModule.providesTmsAdfsInterceptor
 * from an AdfsClient. Each get() first obtains the AdfsClient from its provider and then calls the
 * static providesTmsAdfsInterceptor. Building the interceptor therefore always resolves the client
 * first.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.authentication.manager.base.ITmsAdfsInterceptor;
import com.milanor.authentication.network.client.AdfsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvidesTmsAdfsInterceptorFactory implements Factory<ITmsAdfsInterceptor> {
  private final ManagersModule module;

  private final Provider<AdfsClient> adfsClientProvider;

  public ManagersModule_ProvidesTmsAdfsInterceptorFactory(ManagersModule module,
      Provider<AdfsClient> adfsClientProvider) {
    this.module = module;
    this.adfsClientProvider = adfsClientProvider;
  }

  public static ManagersModule_ProvidesTmsAdfsInterceptorFactory create(ManagersModule module,
      Provider<AdfsClient> adfsClientProvider) {
    return new ManagersModule_ProvidesTmsAdfsInterceptorFactory(module, adfsClientProvider);
  }

  public static ITmsAdfsInterceptor providesTmsAdfsInterceptor(ManagersModule instance,
      AdfsClient adfsClient) {
    // A null interceptor from the module ends in a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providesTmsAdfsInterceptor(adfsClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ITmsAdfsInterceptor get() {
    return providesTmsAdfsInterceptor(module, adfsClientProvider.get());
  }
}
