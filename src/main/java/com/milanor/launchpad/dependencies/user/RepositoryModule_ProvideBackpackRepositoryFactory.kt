/*
 * Supplies the IBackpackRepository binding: it asks its provider for a ConsoleClient and builds a
 * BackpackRepository on top of it.
 */
package com.milanor.launchpad.dependencies.user

import com.milanor.launchpad.network.client.ConsoleClient
import com.milanor.launchpad.repository.BackpackRepository
import com.milanor.launchpad.repository.IBackpackRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RepositoryModule_ProvideBackpackRepositoryFactory(
  val module: RepositoryModule,
  val clientProvider: Provider<ConsoleClient>
) : Factory<IBackpackRepository> {
  /**
   * No instance is kept between calls, so each invocation yields a separate BackpackRepository
   * wrapping the client the provider returns right then.
   */
  override fun `get`(): IBackpackRepository {
    val it = clientProvider.get()
    return BackpackRepository(it)
  }
}
