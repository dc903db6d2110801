/*
 * Builds the Duo two-factor manager: get resolves a TmsAuthClient and then an ITwoFactorManager
 * from its providers and passes both to a new DuoTwoFactorManager, returned as
 * IDuoTwoFactorManager.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.manager.DuoTwoFactorManager
import com.milanor.authentication.manager.base.IDuoTwoFactorManager
import com.milanor.authentication.manager.base.ITwoFactorManager
import com.milanor.authentication.network.client.TmsAuthClient
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class ManagersModule_ProvidesDuoFactorManagerFactory(
  val module: ManagersModule,
  val tmsAuthClientProvider: Provider<TmsAuthClient>,
  val twoFactorManagerProvider: Provider<ITwoFactorManager>
) : Factory<IDuoTwoFactorManager> {
  public override fun `get`(): IDuoTwoFactorManager {
    val tmsAuthClient = tmsAuthClientProvider.get()
    // The general ITwoFactorManager is handed in as a collaborator, so the Duo manager depends on
    // whichever implementation that provider yields.
    val twoFactorManager = twoFactorManagerProvider.get()
    return DuoTwoFactorManager(tmsAuthClient, twoFactorManager)
  }
}
