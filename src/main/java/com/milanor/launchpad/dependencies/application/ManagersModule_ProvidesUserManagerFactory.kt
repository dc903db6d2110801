/*
 * Builds the user manager from an IProfileManager and an IUserRepository, both taken from
 * providers on each get() and passed to a new UserManager. The profile manager can come from the
 * profile-manager factory in this package and the repository from the user-repository factory, so
 * building one UserManager may build those objects too.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.manager.UserManager
import com.milanor.authentication.manager.base.IProfileManager
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.repository.IUserRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ManagersModule_ProvidesUserManagerFactory(
    @JvmField val module: ManagersModule,
    profileManagerProvider: dagger.internal.Provider<IProfileManager>,
    userRepositoryProvider: dagger.internal.Provider<IUserRepository>
) : Factory<IUserManager> {
  @JvmField val profileManagerProvider: Provider<IProfileManager> = profileManagerProvider
  @JvmField val userRepositoryProvider: Provider<IUserRepository> = userRepositoryProvider

  override fun get(): IUserManager {
    val profileManager = profileManagerProvider.get()
    val userRepository = userRepositoryProvider.get()
    return UserManager(profileManager, userRepository)
  }
}
