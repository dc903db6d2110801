/*
 * Builds the profile manager on request: get() pulls a ProfileClient and a ProfileManagerClient
 * from their providers and passes both to a new ProfileManager, which callers see only as
 * IProfileManager. Nothing is cached here, so every get() yields a fresh manager and asks both
 * providers again.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.manager.ProfileManager
import com.milanor.authentication.manager.base.IProfileManager
import com.milanor.authentication.network.client.ProfileClient
import com.milanor.authentication.network.client.ProfileManagerClient
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ManagersModule_ProvidesProfileManagerFactory(
    @JvmField val module: ManagersModule,
    profileClientProvider: dagger.internal.Provider<ProfileClient>,
    profileManagerClientProvider: dagger.internal.Provider<ProfileManagerClient>
) : Factory<IProfileManager> {
  @JvmField val profileClientProvider: Provider<ProfileClient> = profileClientProvider
  @JvmField val profileManagerClientProvider: Provider<ProfileManagerClient> = profileManagerClientProvider

  override fun get(): IProfileManager {
    val profileClient = profileClientProvider.get()
    val profileManagerClient = profileManagerClientProvider.get()
    return ProfileManager(profileClient, profileManagerClient)
  }
}
