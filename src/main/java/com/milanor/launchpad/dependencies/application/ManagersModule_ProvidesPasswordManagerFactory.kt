/*
 * A Dagger Factory for IPasswordManager that pairs a TmsPasswordManager on TmsAuthClient with a
 * PasswordManager on AuthClient inside a MergedPasswordManager.
 * ManagersModule_ProvidesLoginManagerFactory casts the IPasswordManager it receives to
 * ITmsPasswordExtension and IPasswordInterceptor. When that object comes from here,
 * MergedPasswordManager has to implement both.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.manager.MergedPasswordManager
import com.milanor.authentication.manager.PasswordManager
import com.milanor.authentication.manager.TmsPasswordManager
import com.milanor.authentication.manager.base.IPasswordManager
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.network.client.AuthClient
import com.milanor.authentication.network.client.TmsAuthClient
import com.milanor.authentication.repository.ISchoolRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ManagersModule_ProvidesPasswordManagerFactory(
  @JvmField val module: ManagersModule,
  @JvmField val authClientProvider: Provider<AuthClient>,
  @JvmField val tmsAuthClientProvider: Provider<TmsAuthClient>,
  @JvmField val schoolRepositoryProvider: Provider<ISchoolRepository>,
  @JvmField val resourceManagerProvider: Provider<IResourceManager>
) : Factory<IPasswordManager> {
  /**
   * Only the standard PasswordManager takes the school repository and resource manager; the Tms
   * half is built from its client alone.
   */
  override fun `get`(): IPasswordManager {
    val authClient: AuthClient = authClientProvider.get()
    val tmsAuthClient: TmsAuthClient = tmsAuthClientProvider.get()
    val schoolRepository: ISchoolRepository = schoolRepositoryProvider.get()
    val resourceManager: IResourceManager = resourceManagerProvider.get()
    return MergedPasswordManager(TmsPasswordManager(tmsAuthClient),
        PasswordManager(authClient, schoolRepository, resourceManager))
  }
}
