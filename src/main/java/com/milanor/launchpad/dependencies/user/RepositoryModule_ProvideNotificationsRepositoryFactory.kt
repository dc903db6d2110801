/*
 * Supplies the INotificationsRepository binding: it resolves a NotificationsClient from its
 * provider and constructs a NotificationsRepository around it.
 */
package com.milanor.launchpad.dependencies.user

import com.milanor.launchpad.network.client.NotificationsClient
import com.milanor.launchpad.repository.INotificationsRepository
import com.milanor.launchpad.repository.NotificationsRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RepositoryModule_ProvideNotificationsRepositoryFactory(
  val module: RepositoryModule,
  val clientProvider: Provider<NotificationsClient>
) : Factory<INotificationsRepository> {
  /**
   * No instance is stored between calls, so every invocation returns a new NotificationsRepository
   * bound to the client the provider hands back then.
   */
  override fun `get`(): INotificationsRepository {
    val it = clientProvider.get()
    return NotificationsRepository(it)
  }
}
