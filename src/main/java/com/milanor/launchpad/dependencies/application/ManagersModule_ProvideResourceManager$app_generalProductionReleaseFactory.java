/*
 * Produces an IResourceManager for Dagger. get() pulls a Context from the injected provider and
 * hands it, with the module, to the static provideResourceManager, which delegates to
 * ManagersModule.provideResourceManager. This class keeps no result, so whether repeated get()
 * calls return one shared instance depends on the module.
 */
package com.milanor.launchpad.dependencies.application;

import android.content.Context;

import com.milanor.authentication.manager.base.IResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideResourceManager$app_generalProductionReleaseFactory implements Factory<IResourceManager> {
  private final ManagersModule module;

  private final Provider<Context> contextProvider;

  public ManagersModule_ProvideResourceManager$app_generalProductionReleaseFactory(
      ManagersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ManagersModule_ProvideResourceManager$app_generalProductionReleaseFactory create(
      ManagersModule module, Provider<Context> contextProvider) {
    return new ManagersModule_ProvideResourceManager$app_generalProductionReleaseFactory(module, contextProvider);
  }

  public static IResourceManager provideResourceManager(ManagersModule instance, Context context) {
    // The module must not return null; checkNotNull throws a NullPointerException with this
    // message if it does.
    return Preconditions.checkNotNull(instance.provideResourceManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IResourceManager get() {
    return provideResourceManager(module, contextProvider.get());
  }
}
