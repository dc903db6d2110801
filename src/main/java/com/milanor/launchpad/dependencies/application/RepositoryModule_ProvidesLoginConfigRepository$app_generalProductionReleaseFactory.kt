/*
 * Builds the login-configuration repository from three sources: a LoginSettingsClient, an
 * IPreference, and a camera-presence flag read from the Context's PackageManager. All three are
 * fetched on each get(), and the Context is used only for that flag, never handed to the
 * repository.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context
import com.milanor.authentication.network.client.LoginSettingsClient
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.LoginConfigRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `RepositoryModule_ProvidesLoginConfigRepository$app_generalProductionReleaseFactory`(
    @JvmField val module: RepositoryModule,
    contextProvider: dagger.internal.Provider<Context>,
    loginSettingsClientProvider: dagger.internal.Provider<LoginSettingsClient>,
    preferenceProvider: dagger.internal.Provider<IPreference>
) : Factory<ILoginConfigRepository> {
  @JvmField val contextProvider: Provider<Context> = contextProvider
  @JvmField val loginSettingsClientProvider: Provider<LoginSettingsClient> = loginSettingsClientProvider
  @JvmField val preferenceProvider: Provider<IPreference> = preferenceProvider

  override fun get(): ILoginConfigRepository {
    val context = contextProvider.get()
    val loginSettingsClient = loginSettingsClientProvider.get()
    val preference = preferenceProvider.get()
    // Whether the device has any camera
    return LoginConfigRepository(loginSettingsClient, preference,
        context.packageManager.hasSystemFeature("android.hardware.camera.any"))
  }
}
