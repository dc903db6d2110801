/*
 * Supplies the ILibraryAppsRepository binding by resolving a LibraryClient from its provider and
 * wrapping it in a LibraryAppsRepository.
 */
package com.milanor.launchpad.dependencies.user

import com.milanor.launchpad.network.client.LibraryClient
import com.milanor.launchpad.repository.ILibraryAppsRepository
import com.milanor.launchpad.repository.LibraryAppsRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RepositoryModule_ProvideLibraryAppsRepositoryFactory(
  val module: RepositoryModule,
  val clientProvider: Provider<LibraryClient>
) : Factory<ILibraryAppsRepository> {
  /**
   * No caching happens here, so each invocation creates a separate LibraryAppsRepository around
   * the client the provider returns at that moment.
   */
  override fun `get`(): ILibraryAppsRepository {
    val it = clientProvider.get()
    return LibraryAppsRepository(it)
  }
}
