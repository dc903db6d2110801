/*
 * Dagger factory for the school network CloudManager. Each get() resolves all five injected
 * providers and reads the current school from the school repository. It picks a file repository by
 * the school's tms flag, then wraps that repository in a new SchoolNetworkManager. The school is
 * read again on every call, so a school change between requests changes the backend of the next
 * manager built.
 */
package com.milanor.launchpad.dependencies.user;

import com.milanor.authentication.manager.base.IUserManager;
import com.milanor.authentication.network.model.School;
import com.milanor.authentication.repository.ISchoolRepository;
import com.milanor.launchpad.manager.IFileManager;
import com.milanor.launchpad.manager.SchoolNetworkManager;
import com.milanor.launchpad.network.client.FileClient;
import com.milanor.launchpad.network.client.TmsFileClient;
import com.milanor.launchpad.repository.FileRepository;
import com.milanor.launchpad.repository.TmsFileRepository;
import com.milanor.launchpad.repository.base.IFileRepository;
import com.tallalio.cloud.integration.business.base.CloudManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Objects;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CloudModule_ProvidesSchoolNetworkManager$app_generalProductionReleaseFactory implements Factory<CloudManager> {
  public final CloudModule module;

  public final Provider<FileClient> fileClientProvider;

  public final Provider<TmsFileClient> tmsFileClientProvider;

  public final Provider<IFileManager> fileManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ISchoolRepository> schoolRepositoryProvider;

  public CloudModule_ProvidesSchoolNetworkManager$app_generalProductionReleaseFactory(CloudModule module,
      Provider<FileClient> fileClientProvider, Provider<TmsFileClient> tmsFileClientProvider,
      dagger.internal.Provider<IFileManager> fileManagerProvider,
      dagger.internal.Provider<IUserManager> userManagerProvider,
      Provider<ISchoolRepository> schoolRepositoryProvider) {
    this.module = module;
    this.fileClientProvider = fileClientProvider;
    this.tmsFileClientProvider = tmsFileClientProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.schoolRepositoryProvider = schoolRepositoryProvider;
  }

  @Override
  public CloudManager get() {
    // Both clients are resolved before the school is checked. Building FileClient and
    // TmsFileClient must therefore succeed even for a school that uses only one of them.
    FileClient fileClient = fileClientProvider.get();
    TmsFileClient tmsFileClient = tmsFileClientProvider.get();
    IFileManager fileManager = fileManagerProvider.get();
    IUserManager userManager = userManagerProvider.get();
    ISchoolRepository schoolRepository = schoolRepositoryProvider.get();
    School school = schoolRepository.getSchool();
    // A null school throws NullPointerException here, before any repository is created, matching
    // the !! in the module's provider.
    Objects.requireNonNull(school);
    // TMS schools use their own file backend
    IFileRepository fileRepository = school.getTms() ? new TmsFileRepository(tmsFileClient, fileManager)
        : new FileRepository(fileClient, fileManager, userManager);
    // Example: tms = false yields FileRepository(fileClient, fileManager, userManager). tms = true
    // yields TmsFileRepository(tmsFileClient, fileManager), which takes no user manager.
    return new SchoolNetworkManager(fileRepository);
  }
}
