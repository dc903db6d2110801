/*
 * A Dagger Factory for IPhoneTwoFactorManager, built the same way as the image variant. It returns
 * a MergedPhoneTwoFactorManager holding a TmsPhoneTwoFactorManager on TmsAuthClient and a
 * PhoneTwoFactorManager on AuthClient, both driven by one shared ITwoFactorManager.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.manager.MergedPhoneTwoFactorManager
import com.milanor.authentication.manager.PhoneTwoFactorManager
import com.milanor.authentication.manager.TmsPhoneTwoFactorManager
import com.milanor.authentication.manager.base.IPhoneTwoFactorManager
import com.milanor.authentication.manager.base.ITmsTwoFactorExtension
import com.milanor.authentication.manager.base.ITwoFactorInterceptor
import com.milanor.authentication.manager.base.ITwoFactorManager
import com.milanor.authentication.network.client.AuthClient
import com.milanor.authentication.network.client.TmsAuthClient

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ManagersModule_ProvidesPhoneFactorManagerFactory(
  @JvmField val module: ManagersModule,
  @JvmField val authClientProvider: Provider<AuthClient>,
  @JvmField val tmsAuthClientProvider: Provider<TmsAuthClient>,
  @JvmField val twoFactorManagerProvider: Provider<ITwoFactorManager>
) : Factory<IPhoneTwoFactorManager> {
  /**
   * Each provider is resolved once per call, so both halves of a merged result share the same
   * twoFactorManager object.
   */
  override fun `get`(): IPhoneTwoFactorManager {
    val authClient: AuthClient = authClientProvider.get()
    val tmsAuthClient: TmsAuthClient = tmsAuthClientProvider.get()
    val twoFactorManager: ITwoFactorManager = twoFactorManagerProvider.get()
    // The casts require the bound ITwoFactorManager to implement both ITmsTwoFactorExtension and
    // ITwoFactorInterceptor; otherwise get() fails with ClassCastException before anything is
    // returned.
    return MergedPhoneTwoFactorManager(
        TmsPhoneTwoFactorManager(tmsAuthClient, twoFactorManager as ITmsTwoFactorExtension),
        PhoneTwoFactorManager(authClient, twoFactorManager as ITwoFactorInterceptor))
  }
}
