/*
 * Hands Dagger a UserDao obtained from DatabaseModule.provideUserDao, fed with an
 * ApplicationDatabase from an injected provider. The factory holds only the module and that
 * provider and caches nothing. Each get() asks the provider for the database and calls the module
 * again through the static provideUserDao.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.authentication.database.UserDao;
import com.milanor.launchpad.db.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(
      DatabaseModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.module = module;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, applicationDatabaseProvider);
  }

  public static UserDao provideUserDao(DatabaseModule instance,
      ApplicationDatabase applicationDatabase) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUserDao(applicationDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, applicationDatabaseProvider.get());
  }
}
