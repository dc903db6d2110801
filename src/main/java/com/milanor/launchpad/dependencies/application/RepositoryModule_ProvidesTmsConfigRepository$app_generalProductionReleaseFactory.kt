/*
 * Builds the TMS configuration repository on top of two other repositories: get() fetches a
 * TmsSettingsClient, an ISchoolRepository and an ILoginConfigRepository and passes them to a new
 * TmsConfigRepository. Because both repositories can come from the sibling factories, one get()
 * here may in turn call their providers and the clients they need.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.network.client.TmsSettingsClient
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.authentication.repository.ITmsConfigRepository
import com.milanor.authentication.repository.TmsConfigRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `RepositoryModule_ProvidesTmsConfigRepository$app_generalProductionReleaseFactory`(
    @JvmField val module: RepositoryModule,
    tmsSettingsClientProvider: dagger.internal.Provider<TmsSettingsClient>,
    schoolRepositoryProvider: dagger.internal.Provider<ISchoolRepository>,
    loginConfigRepositoryProvider: dagger.internal.Provider<ILoginConfigRepository>
) : Factory<ITmsConfigRepository> {
  @JvmField val tmsSettingsClientProvider: Provider<TmsSettingsClient> = tmsSettingsClientProvider
  @JvmField val schoolRepositoryProvider: Provider<ISchoolRepository> = schoolRepositoryProvider
  @JvmField val loginConfigRepositoryProvider: Provider<ILoginConfigRepository> = loginConfigRepositoryProvider

  override fun get(): ITmsConfigRepository {
    val tmsSettingsClient = tmsSettingsClientProvider.get()
    val schoolRepository = schoolRepositoryProvider.get()
    val loginConfigRepository = loginConfigRepositoryProvider.get()
    // Constructor order is client, school repository, login config repository; keep it aligned
    // with TmsConfigRepository's parameters if either changes.
    return TmsConfigRepository(tmsSettingsClient, schoolRepository, loginConfigRepository)
  }
}
