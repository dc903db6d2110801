/*
 * Exposes the OneDriveManager binding as a plain CloudManager, delegating entirely to its
 * provider.
 */
package com.milanor.launchpad.dependencies.user;

import com.tallalio.cloud.integration.business.base.CloudManager;
import com.tallalio.cloud.integration.business.onedrive.OneDriveManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CloudModule_ProvidesOneDriveManager$app_generalProductionReleaseFactory implements Factory<CloudManager> {
  public final CloudModule module;

  public final Provider<OneDriveManager> oneDriveManagerProvider;

  /**
   * The constructor takes Dagger's internal Provider type and stores it in a javax.inject.Provider
   * field. This works because the internal type extends javax.inject.Provider.
   */
  public CloudModule_ProvidesOneDriveManager$app_generalProductionReleaseFactory(CloudModule module,
      dagger.internal.Provider<OneDriveManager> oneDriveManagerProvider) {
    this.module = module;
    this.oneDriveManagerProvider = oneDriveManagerProvider;
  }

  @Override
  public CloudManager get() {
    OneDriveManager oneDriveManager = oneDriveManagerProvider.get();
    return oneDriveManager;
  }
}
