/*
 * Builds the IAvatarRepository binding: get() takes an AvatarClient from the injected provider and
 * wraps it in a new AvatarRepository.
 */
package com.milanor.launchpad.dependencies.user

import com.milanor.launchpad.network.client.AvatarClient
import com.milanor.launchpad.repository.AvatarRepository
import com.milanor.launchpad.repository.IAvatarRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RepositoryModule_ProvideAvatarRepositoryFactory(
  val module: RepositoryModule,
  val clientProvider: Provider<AvatarClient>
) : Factory<IAvatarRepository> {
  /**
   * Nothing is cached here, so every call returns a fresh AvatarRepository around whatever client
   * the provider yields at that moment.
   */
  override fun `get`(): IAvatarRepository {
    val it = clientProvider.get()
    return AvatarRepository(it)
  }
}
