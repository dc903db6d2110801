/*
 * A Dagger Factory for IPinTwoFactorManager that wraps a TmsPinTwoFactorManager and a
 * PinTwoFactorManager in a MergedPinTwoFactorManager. Unlike the phone and image factories,
 * neither inner manager takes a network client. Both work only through the shared
 * ITwoFactorManager, cast to a different interface for each half.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.manager.MergedPinTwoFactorManager
import com.milanor.authentication.manager.PinTwoFactorManager
import com.milanor.authentication.manager.TmsPinTwoFactorManager
import com.milanor.authentication.manager.base.IPinTwoFactorManager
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
class ManagersModule_ProvidesPinFactorManagerFactory(
  @JvmField val module: ManagersModule,
  @JvmField val authClientProvider: Provider<AuthClient>,
  @JvmField val tmsAuthClientProvider: Provider<TmsAuthClient>,
  @JvmField val twoFactorManagerProvider: Provider<ITwoFactorManager>
) : Factory<IPinTwoFactorManager> {
  override fun `get`(): IPinTwoFactorManager {
    // The clients are resolved but the PIN managers only need the two-factor manager.
    val authClient: AuthClient = authClientProvider.get()
    val tmsAuthClient: TmsAuthClient = tmsAuthClientProvider.get()
    // This one twoFactorManager is cast to ITmsTwoFactorExtension and to ITwoFactorInterceptor
    // below, so it must implement both or a ClassCastException escapes get().
    val twoFactorManager: ITwoFactorManager = twoFactorManagerProvider.get()
    // The Tms half goes first and the standard half second, as in the other merged factories.
    return MergedPinTwoFactorManager(TmsPinTwoFactorManager(twoFactorManager as ITmsTwoFactorExtension),
        PinTwoFactorManager(twoFactorManager as ITwoFactorInterceptor))
  }
}
