/*
 * Exposes the OneDriveManager binding as a CloudManager for the Office provider. It builds nothing
 * itself and returns whatever its provider yields.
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
public final class CloudModule_ProvidesOfficeManager$app_generalProductionReleaseFactory implements Factory<CloudManager> {
  public final CloudModule module;

  public final Provider<OneDriveManager> oneDriveManagerProvider;

  public CloudModule_ProvidesOfficeManager$app_generalProductionReleaseFactory(CloudModule module,
      dagger.internal.Provider<OneDriveManager> oneDriveManagerProvider) {
    this.module = module;
    this.oneDriveManagerProvider = oneDriveManagerProvider;
  }

  @Override
  public CloudManager get() {
    OneDriveManager oneDriveManager = oneDriveManagerProvider.get();
    // The widening to CloudManager is the only change made. Given the same provider, this factory
    // and the OneDrive factory therefore behave identically.
    return oneDriveManager;
  }
}
