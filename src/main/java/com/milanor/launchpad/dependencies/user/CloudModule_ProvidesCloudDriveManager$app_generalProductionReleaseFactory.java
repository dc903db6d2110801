/*
 * Dagger factory for the cloud drive CloudManager. Each get() resolves the file client, file
 * manager and user manager providers. It wraps them in a new CloudFileRepository and hands that to
 * a new CloudDriveManager. Unlike the authenticator-based managers, it takes no context or
 * executor from the module.
 */
package com.milanor.launchpad.dependencies.user;

import com.milanor.authentication.manager.base.IUserManager;
import com.milanor.launchpad.manager.CloudDriveManager;
import com.milanor.launchpad.manager.IFileManager;
import com.milanor.launchpad.network.client.CloudFileClient;
import com.milanor.launchpad.repository.CloudFileRepository;
import com.tallalio.cloud.integration.business.base.CloudManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CloudModule_ProvidesCloudDriveManager$app_generalProductionReleaseFactory implements Factory<CloudManager> {
  public final CloudModule module;

  public final Provider<CloudFileClient> cloudFileClientProvider;

  public final Provider<IFileManager> fileManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public CloudModule_ProvidesCloudDriveManager$app_generalProductionReleaseFactory(CloudModule module,
      Provider<CloudFileClient> cloudFileClientProvider,
      Provider<IFileManager> fileManagerProvider, Provider<IUserManager> userManagerProvider) {
    this.module = module;
    this.cloudFileClientProvider = cloudFileClientProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CloudManager get() {
    // Providers are resolved in constructor-argument order. If building the client fails, the file
    // and user managers are never requested.
    CloudFileClient cloudFileClient = cloudFileClientProvider.get();
    IFileManager fileManager = fileManagerProvider.get();
    IUserManager userManager = userManagerProvider.get();
    // The repository is created inside get(), so managers returned by separate calls never share a
    // CloudFileRepository instance.
    return new CloudDriveManager(new CloudFileRepository(cloudFileClient, fileManager, userManager));
  }
}
