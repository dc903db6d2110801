/*
 * Produces the IAppsCoordinator for injection. Each get() resolves the apps repository, history
 * manager and event manager providers in that order. It passes them to a new AppsCoordinator.
 */
package com.milanor.launchpad.dependencies.user;

import com.milanor.launchpad.manager.AppsCoordinator;
import com.milanor.launchpad.manager.IAppsCoordinator;
import com.milanor.launchpad.manager.IEventManager;
import com.milanor.launchpad.manager.IHistoryManager;
import com.milanor.launchpad.repository.IAppsRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoordinatorsModule_ProvideAppsCoordinator$app_generalProductionReleaseFactory implements Factory<IAppsCoordinator> {
  public final CoordinatorsModule module;

  public final Provider<IAppsRepository> appsRepositoryProvider;

  public final Provider<IHistoryManager> historyManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  /**
   * The apps and history providers arrive as Dagger's internal Provider type, while the event
   * manager's arrives as javax.inject.Provider. All three are stored as javax.inject.Provider
   * fields.
   */
  public CoordinatorsModule_ProvideAppsCoordinator$app_generalProductionReleaseFactory(CoordinatorsModule module,
      dagger.internal.Provider<IAppsRepository> appsRepositoryProvider,
      dagger.internal.Provider<IHistoryManager> historyManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.module = module;
    this.appsRepositoryProvider = appsRepositoryProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public IAppsCoordinator get() {
    IAppsRepository appsRepository = appsRepositoryProvider.get();
    IHistoryManager historyManager = historyManagerProvider.get();
    IEventManager eventManager = eventManagerProvider.get();
    // A new coordinator is built on each call. Whether its three collaborators are shared with
    // other objects depends on what the providers return.
    return new AppsCoordinator(appsRepository, historyManager, eventManager);
  }
}
