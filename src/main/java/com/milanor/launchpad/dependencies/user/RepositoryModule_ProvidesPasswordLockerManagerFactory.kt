/*
 * Supplies IPasswordLockerRepository by combining a PasswordLockerClient with the IUserManager
 * binding, so the locker repository is created together with access to the user manager.
 */
package com.milanor.launchpad.dependencies.user

import com.milanor.authentication.manager.base.IUserManager
import com.milanor.launchpad.network.client.PasswordLockerClient
import com.milanor.launchpad.repository.IPasswordLockerRepository
import com.milanor.launchpad.repository.PasswordLockerRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RepositoryModule_ProvidesPasswordLockerManagerFactory(
  val module: RepositoryModule,
  val clientProvider: Provider<PasswordLockerClient>,
  val userManagerProvider: Provider<IUserManager>
) : Factory<IPasswordLockerRepository> {
  /**
   * The locker client and the user manager are fetched in that order on every call and passed
   * positionally to a newly built PasswordLockerRepository.
   */
  override fun `get`(): IPasswordLockerRepository {
    val passwordLockerClient = clientProvider.get()
    val userManager = userManagerProvider.get()
    return PasswordLockerRepository(passwordLockerClient,userManager)
  }
}
