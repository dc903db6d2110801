/*
 * Chooses which IPasswordRepository implementation to supply based on the current school. A school
 * flagged tms gets a TmsPasswordRepository built on TmsPasswordClient. Any other school gets a
 * PasswordRepository built on PasswordClient and ISettingsRepository.
 */
package com.milanor.launchpad.dependencies.user

import com.milanor.authentication.network.client.PasswordClient
import com.milanor.authentication.network.client.TmsPasswordClient
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.launchpad.repository.ISettingsRepository
import com.milanor.launchpad.repository.PasswordRepository
import com.milanor.launchpad.repository.TmsPasswordRepository
import com.milanor.launchpad.repository.base.IPasswordRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `RepositoryModule_ProvidesPasswordRepository$app_generalProductionReleaseFactory`(
  val module: RepositoryModule,
  val passwordClientProvider: Provider<PasswordClient>,
  val tmsPasswordClientProvider: Provider<TmsPasswordClient>,
  val settingsRepositoryProvider: dagger.internal.Provider<ISettingsRepository>,
  val schoolRepositoryProvider: Provider<ISchoolRepository>
) : Factory<IPasswordRepository> {
  /**
   * All four providers are resolved before the school is inspected, so each one must succeed even
   * when the chosen branch ignores its value.
   */
  override fun `get`(): IPasswordRepository {
    var passwordClient = passwordClientProvider.get()
    var tmsPasswordClient = tmsPasswordClientProvider.get()
    var settingsRepository = settingsRepositoryProvider.get()
    val schoolRepository = schoolRepositoryProvider.get()
    // If getSchool() returns null, the !! operator throws NullPointerException and no repository
    // is returned, so a school must already be stored before this runs.
    val school = schoolRepository.getSchool()!!
    // TMS schools get the TMS-backed password repository
    return if (school.tms) {
      TmsPasswordRepository(tmsPasswordClient)
    } else {
      // Named arguments bind by parameter name, so this call keeps working if PasswordRepository
      // reorders these two parameters.
      PasswordRepository(client = passwordClient, settingsRepository = settingsRepository)
    }
  }
}
