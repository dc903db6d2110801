/*
 * Supplies IUserRepository by taking an IPreference from its provider and wrapping it in a new
 * UserRepository on every get().
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.IUserRepository
import com.milanor.authentication.repository.UserRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `RepositoryModule_ProvideUserRepository$app_generalProductionReleaseFactory`(
    @JvmField val module: RepositoryModule,
    preferenceProvider: dagger.internal.Provider<IPreference>
) : Factory<IUserRepository> {
  @JvmField val preferenceProvider: Provider<IPreference> = preferenceProvider

  override fun get(): IUserRepository {
    // Other factories in this package, such as the OkHttpClient and UserManager ones, take an
    // IUserRepository provider, which this class can serve.
    val preference = preferenceProvider.get()
    return UserRepository(preference)
  }
}
