/*
 * Supplies ISchoolRepository by pulling a SchoolClient and an IPreference from providers and
 * passing them to a new SchoolRepository each time get() runs.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.network.client.SchoolClient
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.authentication.repository.SchoolRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `RepositoryModule_ProvidesSchoolRepository$app_generalProductionReleaseFactory`(
    @JvmField val module: RepositoryModule,
    schoolClientProvider: dagger.internal.Provider<SchoolClient>,
    preferenceProvider: dagger.internal.Provider<IPreference>
) : Factory<ISchoolRepository> {
  @JvmField val schoolClientProvider: Provider<SchoolClient> = schoolClientProvider
  @JvmField val preferenceProvider: Provider<IPreference> = preferenceProvider

  override fun get(): ISchoolRepository {
    val schoolClient = schoolClientProvider.get()
    val preference = preferenceProvider.get()
    // The result can serve the school-repository provider of the TMS config factory in this
    // package, so building that repository may build this one as well.
    return SchoolRepository(schoolClient, preference)
  }
}
