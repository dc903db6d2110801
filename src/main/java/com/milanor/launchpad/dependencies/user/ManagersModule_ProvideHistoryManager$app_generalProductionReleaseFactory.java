/*
 * Dagger factory for the IHistoryManager. Each get() resolves the context plus the history, apps
 * and settings repositories, then derives the history folder from the context. It builds a new
 * HistoryManager on RxJava's single scheduler, passing positionally the values the module passes
 * by name.
 */
package com.milanor.launchpad.dependencies.user;

import android.content.Context;
import com.milanor.launchpad.manager.HistoryManager;
import com.milanor.launchpad.manager.IHistoryManager;
import com.milanor.launchpad.repository.IAppsRepository;
import com.milanor.launchpad.repository.IHistoryRepository;
import com.milanor.launchpad.repository.ISettingsRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagersModule_ProvideHistoryManager$app_generalProductionReleaseFactory implements Factory<IHistoryManager> {
  public final ManagersModule module;

  public final Provider<Context> contextProvider;

  public final Provider<IHistoryRepository> historyRepositoryProvider;

  public final Provider<IAppsRepository> appsRepositoryProvider;

  public final Provider<ISettingsRepository> settingsRepositoryProvider;

  public ManagersModule_ProvideHistoryManager$app_generalProductionReleaseFactory(ManagersModule module,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<IHistoryRepository> historyRepositoryProvider,
      dagger.internal.Provider<IAppsRepository> appsRepositoryProvider,
      dagger.internal.Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.appsRepositoryProvider = appsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public IHistoryManager get() {
    Context context = contextProvider.get();
    IHistoryRepository historyRepository = historyRepositoryProvider.get();
    IAppsRepository appsRepository = appsRepositoryProvider.get();
    ISettingsRepository settingsRepository = settingsRepositoryProvider.get();
    // Looked up on every call, so the folder reflects storage state when the manager is requested.
    // A null result makes the next line produce the relative path history rather than fail.
    File externalFilesDir = context.getExternalFilesDir(null);
    File file = new File(externalFilesDir, "history");
    // Argument order matters: history repository, folder, scheduler, apps repository, then
    // settings repository.
    return new HistoryManager(historyRepository, file, Schedulers.single(), appsRepository, settingsRepository);
  }
}
