/*
 * Builds the two-factor manager by combining two separate managers: a TmsTwoFactorManager over a
 * TmsAuthClient and a TwoFactorManager over an AuthClient, both wrapped in one
 * MergedTwoFactorManager that callers see as ITwoFactorManager. Each get() fetches both clients
 * again and creates all three objects anew.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.manager.MergedTwoFactorManager
import com.milanor.authentication.manager.TmsTwoFactorManager
import com.milanor.authentication.manager.TwoFactorManager
import com.milanor.authentication.manager.base.ITwoFactorManager
import com.milanor.authentication.network.client.AuthClient
import com.milanor.authentication.network.client.TmsAuthClient
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ManagersModule_ProvidesTwoFactorManagerFactory(
    @JvmField val module: ManagersModule,
    authClientProvider: dagger.internal.Provider<AuthClient>,
    tmsAuthClientProvider: dagger.internal.Provider<TmsAuthClient>
) : Factory<ITwoFactorManager> {
  @JvmField val authClientProvider: Provider<AuthClient> = authClientProvider
  @JvmField val tmsAuthClientProvider: Provider<TmsAuthClient> = tmsAuthClientProvider

  override fun get(): ITwoFactorManager {
    val authClient = authClientProvider.get()
    val tmsAuthClient = tmsAuthClientProvider.get()
    // The TMS-backed manager goes in the first slot and the AuthClient-backed one in the second;
    // keep this order in line with MergedTwoFactorManager's constructor if either changes.
    return MergedTwoFactorManager(TmsTwoFactorManager(tmsAuthClient), TwoFactorManager(authClient))
  }
}
