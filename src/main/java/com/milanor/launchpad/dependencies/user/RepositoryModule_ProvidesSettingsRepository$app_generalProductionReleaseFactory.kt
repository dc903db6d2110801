/*
 * Supplies the ISettingsRepository binding by resolving a SettingsClient from its provider and
 * wrapping it in a SettingsRepository.
 */
package com.milanor.launchpad.dependencies.user

import com.milanor.launchpad.network.client.SettingsClient
import com.milanor.launchpad.repository.ISettingsRepository
import com.milanor.launchpad.repository.SettingsRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `RepositoryModule_ProvidesSettingsRepository$app_generalProductionReleaseFactory`(
  val module: RepositoryModule,
  val clientProvider: Provider<SettingsClient>
) : Factory<ISettingsRepository> {
  /**
   * No instance is held between calls, so each invocation returns a new SettingsRepository around
   * the client the provider returns at that moment.
   */
  override fun `get`(): ISettingsRepository {
    val it = clientProvider.get()
    return SettingsRepository(it)
  }
}
