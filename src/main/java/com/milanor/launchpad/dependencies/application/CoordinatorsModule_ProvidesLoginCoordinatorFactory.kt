/*
 * Assembles the login coordinator from seven collaborators: the login, password, two-factor and
 * ADFS managers, the school and login-config repositories, and the preferences. Each collaborator
 * is kept as a provider and resolved only inside get(), so constructing the factory does no work.
 * The module reference is stored but never used when building the coordinator.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.manager.LoginCoordinator
import com.milanor.authentication.manager.base.IAdfsManager
import com.milanor.authentication.manager.base.ILoginManager
import com.milanor.authentication.manager.base.IPasswordManager
import com.milanor.authentication.manager.base.ITwoFactorManager
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.ISchoolRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"]
)
public class CoordinatorsModule_ProvidesLoginCoordinatorFactory(
  val `module`: CoordinatorsModule,
  loginManagerProvider: dagger.internal.Provider<ILoginManager>,
  passwordManagerProvider: dagger.internal.Provider<IPasswordManager>,
  twoFactorManagerProvider: dagger.internal.Provider<ITwoFactorManager>,
  adfsManagerProvider: dagger.internal.Provider<IAdfsManager>,
  schoolRepositoryProvider: dagger.internal.Provider<ISchoolRepository>,
  loginConfigRepositoryProvider: dagger.internal.Provider<ILoginConfigRepository>,
  preferenceProvider: dagger.internal.Provider<IPreference>
) : Factory<ILoginCoordinator> {
  /**
   * The constructor takes dagger.internal.Provider values, which are also javax.inject.Provider
   * instances, so they can be stored under the wider type; get() only ever calls get() on them.
   */
  val loginManagerProvider: Provider<ILoginManager> = loginManagerProvider
  val passwordManagerProvider: Provider<IPasswordManager> = passwordManagerProvider
  val twoFactorManagerProvider: Provider<ITwoFactorManager> = twoFactorManagerProvider
  val adfsManagerProvider: Provider<IAdfsManager> = adfsManagerProvider
  val schoolRepositoryProvider: Provider<ISchoolRepository> = schoolRepositoryProvider
  val loginConfigRepositoryProvider: Provider<ILoginConfigRepository> = loginConfigRepositoryProvider
  val preferenceProvider: Provider<IPreference> = preferenceProvider

  /**
   * Each get() constructs a new LoginCoordinator and calls every provider again, so two
   * resolutions of an unscoped binding give two coordinators. Those coordinators share only the
   * collaborators whose own bindings are scoped. The arguments follow the constructor's parameter
   * order, and the seven parameter types are all different.
   */
  override fun get(): ILoginCoordinator = LoginCoordinator(loginManagerProvider.get(),
      passwordManagerProvider.get(), twoFactorManagerProvider.get(), adfsManagerProvider.get(),
      schoolRepositoryProvider.get(), loginConfigRepositoryProvider.get(),
      preferenceProvider.get())
}
