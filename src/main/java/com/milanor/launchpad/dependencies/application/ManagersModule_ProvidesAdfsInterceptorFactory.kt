/*
 * Builds the ADFS interceptor: each get pulls an AuthClient, an AdfsClient and an
 * ITmsConfigRepository from its providers, in that order, and wraps them in a new AdfsManager
 * exposed as IAdfsInterceptor.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.manager.AdfsManager
import com.milanor.authentication.manager.base.IAdfsInterceptor
import com.milanor.authentication.network.client.AdfsClient
import com.milanor.authentication.network.client.AuthClient
import com.milanor.authentication.repository.ITmsConfigRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class ManagersModule_ProvidesAdfsInterceptorFactory(
  val module: ManagersModule,
  val authClientProvider: Provider<AuthClient>,
  val adfsClientProvider: Provider<AdfsClient>,
  val tmsConfigRepositoryProvider: Provider<ITmsConfigRepository>
) : Factory<IAdfsInterceptor> {
  public override fun `get`(): IAdfsInterceptor {
    val authClient = authClientProvider.get()
    val adfsClient = adfsClientProvider.get()
    val tmsConfigRepository = tmsConfigRepositoryProvider.get()
    // ManagersModule_ProvidesAdfsManagerFactory returns the IAdfsInterceptor it is given as its
    // IAdfsManager, so when wired to this factory one AdfsManager class fills both roles.
    return AdfsManager(authClient, adfsClient, tmsConfigRepository)
  }
}
