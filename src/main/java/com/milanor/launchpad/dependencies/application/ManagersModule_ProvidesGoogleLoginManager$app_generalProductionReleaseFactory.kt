/*
 * A Dagger Factory for the IGoogleLoginManager binding: get() takes an ILoginCoordinator and a
 * GoogleCloudAuthenticator from their providers and passes both to a new GoogleLoginManager.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.launchpad.manager.GoogleLoginManager
import com.milanor.launchpad.manager.IGoogleLoginManager
import com.tallalio.cloud.integration.business.google.GoogleCloudAuthenticator

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `ManagersModule_ProvidesGoogleLoginManager$app_generalProductionReleaseFactory`(
  @JvmField val module: ManagersModule,
  @JvmField val coordinatorProvider: Provider<ILoginCoordinator>,
  @JvmField val authenticatorProvider: Provider<GoogleCloudAuthenticator>
) : Factory<IGoogleLoginManager> {
  /**
   * Each call builds a new GoogleLoginManager. The coordinator provider is resolved before the
   * authenticator provider, and if either throws, nothing is built.
   */
  override fun `get`(): IGoogleLoginManager {
    val coordinator: ILoginCoordinator = coordinatorProvider.get()
    val authenticator: GoogleCloudAuthenticator = authenticatorProvider.get()
    return GoogleLoginManager(coordinator, authenticator)
  }
}
