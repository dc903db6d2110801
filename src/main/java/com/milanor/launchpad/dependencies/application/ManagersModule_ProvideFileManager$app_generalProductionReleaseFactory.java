/*
 * Builds an IFileManager for Dagger by passing a Context, fetched from an injected provider, to
 * ManagersModule.provideFileManager. get() resolves the Context anew on every call and goes
 * through the static provideFileManager, which callers holding a module and a Context can also use
 * directly.
 */
package com.milanor.launchpad.dependencies.application;

import android.content.Context;

import com.milanor.launchpad.manager.IFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideFileManager$app_generalProductionReleaseFactory implements Factory<IFileManager> {
  private final ManagersModule module;

  private final Provider<Context> contextProvider;

  public ManagersModule_ProvideFileManager$app_generalProductionReleaseFactory(
      ManagersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ManagersModule_ProvideFileManager$app_generalProductionReleaseFactory create(
      ManagersModule module, Provider<Context> contextProvider) {
    return new ManagersModule_ProvideFileManager$app_generalProductionReleaseFactory(module, contextProvider);
  }

  public static IFileManager provideFileManager(ManagersModule instance, Context context) {
    // A null from the module is rejected here with a NullPointerException rather than handed on.
    return Preconditions.checkNotNull(instance.provideFileManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IFileManager get() {
    return provideFileManager(module, contextProvider.get());
  }
}
