/*
 * A Dagger Factory for IForgotPasswordManager. get() builds a TmsForgotPasswordManager on
 * TmsPasswordClient and a ForgotPasswordManager on PasswordClient. It wraps them in a
 * MergedForgotPasswordManager together with the school and Tms-config repositories, and one
 * IResourceManager instance serves both inner managers.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.manager.ForgotPasswordManager
import com.milanor.authentication.manager.MergedForgotPasswordManager
import com.milanor.authentication.manager.TmsForgotPasswordManager
import com.milanor.authentication.manager.base.IForgotPasswordManager
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.network.client.PasswordClient
import com.milanor.authentication.network.client.TmsPasswordClient
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.authentication.repository.ITmsConfigRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `ManagersModule_ProvidesMergedForgotPasswordManager$app_generalProductionReleaseFactory`(
  @JvmField val module: ManagersModule,
  @JvmField val tmsPasswordClientProvider: Provider<TmsPasswordClient>,
  @JvmField val passwordClientProvider: Provider<PasswordClient>,
  @JvmField val schoolRepositoryProvider: Provider<ISchoolRepository>,
  @JvmField val tmsConfigRepositoryProvider: Provider<ITmsConfigRepository>,
  @JvmField val resourceManagerProvider: Provider<IResourceManager>
) : Factory<IForgotPasswordManager> {
  /**
   * The providers are resolved in constructor order before any manager is built, and each call
   * returns a new merged manager with new inner managers.
   */
  override fun `get`(): IForgotPasswordManager {
    val tmsPasswordClient: TmsPasswordClient = tmsPasswordClientProvider.get()
    val passwordClient: PasswordClient = passwordClientProvider.get()
    val schoolRepository: ISchoolRepository = schoolRepositoryProvider.get()
    val tmsConfigRepository: ITmsConfigRepository = tmsConfigRepositoryProvider.get()
    val resourceManager: IResourceManager = resourceManagerProvider.get()
    // The Tms manager goes first and the standard one second, the same order the login, password
    // and two-factor factories use.
    return MergedForgotPasswordManager(TmsForgotPasswordManager(tmsPasswordClient, resourceManager),
        ForgotPasswordManager(passwordClient, resourceManager), schoolRepository, tmsConfigRepository)
  }
}
