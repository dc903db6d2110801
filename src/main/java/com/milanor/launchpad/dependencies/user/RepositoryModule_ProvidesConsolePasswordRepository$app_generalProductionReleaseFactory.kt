/*
 * Supplies IConsolePasswordRepository by fetching a ConsolePasswordClient from the injected
 * provider and wrapping it in a ConsolePasswordRepository.
 */
package com.milanor.launchpad.dependencies.user

import com.milanor.launchpad.network.client.ConsolePasswordClient
import com.milanor.launchpad.repository.ConsolePasswordRepository
import com.milanor.launchpad.repository.IConsolePasswordRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `RepositoryModule_ProvidesConsolePasswordRepository$app_generalProductionReleaseFactory`(
  val module: RepositoryModule,
  val clientProvider: Provider<ConsolePasswordClient>
) : Factory<IConsolePasswordRepository> {
  /**
   * Nothing is cached here, so each call returns a separate ConsolePasswordRepository built around
   * whatever client the provider yields at that moment.
   */
  override fun `get`(): IConsolePasswordRepository {
    val it = clientProvider.get()
    return ConsolePasswordRepository(it)
  }
}
