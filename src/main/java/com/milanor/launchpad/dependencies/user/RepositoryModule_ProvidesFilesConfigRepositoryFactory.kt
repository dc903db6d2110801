/*
 * Assembles the IFilesConfigRepository binding from eight dependencies: the TmsFileClient and
 * FilesConfigClient network clients, the school repository, stored preferences, and one
 * configuration object for each of the Google, OneDrive, Dropbox and Box cloud integrations. get()
 * resolves all eight providers one after another and then passes the results to a new
 * FilesConfigRepository. Because every provider is resolved on each call, an exception from any
 * single provider stops the whole repository from being created.
 */
package com.milanor.launchpad.dependencies.user

import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.launchpad.network.client.FilesConfigClient
import com.milanor.launchpad.network.client.TmsFileClient
import com.milanor.launchpad.repository.FilesConfigRepository
import com.milanor.launchpad.repository.IFilesConfigRepository
import com.tallalio.cloud.integration.business.box.BoxCloudConfig
import com.tallalio.cloud.integration.business.dropbox.DropBoxConfig
import com.tallalio.cloud.integration.business.google.GoogleCloudConfig
import com.tallalio.cloud.integration.business.onedrive.OneDriveConfig

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RepositoryModule_ProvidesFilesConfigRepositoryFactory(
  val module: RepositoryModule,
  val tmsFileClientProvider: Provider<TmsFileClient>,
  val filesConfigClientProvider: Provider<FilesConfigClient>,
  val schoolRepositoryProvider: Provider<ISchoolRepository>,
  val preferenceProvider: Provider<IPreference>,
  val googleCloudConfigProvider: Provider<GoogleCloudConfig>,
  val oneDriveConfigProvider: Provider<OneDriveConfig>,
  val dropBoxConfigProvider: Provider<DropBoxConfig>,
  val boxCloudConfigProvider: Provider<BoxCloudConfig>
) : Factory<IFilesConfigRepository> {
  /**
   * Each provider is queried exactly once per call, in the same order as the constructor
   * parameters, and no instance is cached between calls.
   */
  override fun `get`(): IFilesConfigRepository {
    val tmsFileClient = tmsFileClientProvider.get()
    val filesConfigClient = filesConfigClientProvider.get()
    val schoolRepository = schoolRepositoryProvider.get()
    val preference = preferenceProvider.get()
    val googleCloudConfig = googleCloudConfigProvider.get()
    val oneDriveConfig = oneDriveConfigProvider.get()
    val dropBoxConfig = dropBoxConfigProvider.get()
    val boxCloudConfig = boxCloudConfigProvider.get()
    // The arguments are positional, so their order must keep following FilesConfigRepository's
    // constructor signature if that constructor changes.
    return FilesConfigRepository(tmsFileClient,filesConfigClient,schoolRepository,preference,googleCloudConfig,oneDriveConfig,dropBoxConfig,boxCloudConfig)
  }
}
