/*
 * Dagger factory for the notifications manager binding. get() ignores the stored module and
 * constructs a new NotificationsManager on every call, so any sharing of one instance is left to
 * the component's scoping.
 */
package com.milanor.launchpad.dependencies.user;

import com.milanor.launchpad.manager.INotificationsManager;
import com.milanor.launchpad.manager.NotificationsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagersModule_ProvideNotificationsManager$app_generalProductionReleaseFactory implements Factory<INotificationsManager> {
  /**
   * Stored but never read by get().
   */
  public final ManagersModule module;

  public ManagersModule_ProvideNotificationsManager$app_generalProductionReleaseFactory(
      ManagersModule module) {
    this.module = module;
  }

  @Override
  public final INotificationsManager get() {
    return new NotificationsManager();
  }
}
