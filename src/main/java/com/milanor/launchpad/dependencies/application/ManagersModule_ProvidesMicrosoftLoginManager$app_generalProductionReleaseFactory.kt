/*
 * A Dagger Factory that builds an IMicrosoftLoginManager from an ILoginCoordinator and a
 * OneDriveAuthenticator, in the same shape as the Google login factory.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.launchpad.manager.IMicrosoftLoginManager
import com.milanor.launchpad.manager.MicrosoftLoginManager
import com.tallalio.cloud.integration.business.onedrive.OneDriveAuthenticator

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `ManagersModule_ProvidesMicrosoftLoginManager$app_generalProductionReleaseFactory`(
  @JvmField val module: ManagersModule,
  @JvmField val coordinatorProvider: Provider<ILoginCoordinator>,
  @JvmField val authenticatorProvider: Provider<OneDriveAuthenticator>
) : Factory<IMicrosoftLoginManager> {
  /**
   * Each call resolves the coordinator, then the authenticator, and builds a new
   * MicrosoftLoginManager; an exception from either provider passes straight out of get().
   */
  override fun `get`(): IMicrosoftLoginManager {
    val coordinator: ILoginCoordinator = coordinatorProvider.get()
    val authenticator: OneDriveAuthenticator = authenticatorProvider.get()
    return MicrosoftLoginManager(coordinator, authenticator)
  }
}
