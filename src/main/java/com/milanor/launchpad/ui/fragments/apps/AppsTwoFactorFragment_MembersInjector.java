/*
 * Assigns the resource manager and apps repository into an AppsTwoFactorFragment by direct field
 * writes, one static method per field, which needs those fields visible from this package; order
 * does not matter.
 */
package com.milanor.launchpad.ui.fragments.apps;

import com.milanor.authentication.manager.base.IResourceManager;
import com.milanor.launchpad.repository.IAppsRepository;

public final class AppsTwoFactorFragment_MembersInjector {
  public static void injectResourceManager(AppsTwoFactorFragment instance,
      IResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectAppsRepository(AppsTwoFactorFragment instance,
      IAppsRepository appsRepository) {
    instance.appsRepository = appsRepository;
  }
}
