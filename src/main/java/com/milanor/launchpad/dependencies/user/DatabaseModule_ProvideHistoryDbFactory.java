/*
 * Dagger factory for the HistoryDao. On each call it asks the injected ApplicationDatabase for its
 * historyDao().
 */
package com.milanor.launchpad.dependencies.user;

import com.milanor.launchpad.db.ApplicationDatabase;
import com.milanor.launchpad.db.HistoryDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DatabaseModule_ProvideHistoryDbFactory implements Factory<HistoryDao> {
  public final DatabaseModule module;

  public final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public DatabaseModule_ProvideHistoryDbFactory(DatabaseModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.module = module;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public HistoryDao get() {
    ApplicationDatabase applicationDatabase = applicationDatabaseProvider.get();
    HistoryDao historyDao = applicationDatabase.historyDao();
    // The provider is not marked @Nullable. A null DAO from the database therefore fails here with
    // NullPointerException instead of being injected as null.
    if (historyDao == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return historyDao;
  }
}
