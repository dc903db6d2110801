/*
 * A Dagger Factory for ILocationManager that takes a Context from its provider and wraps it in a
 * new LocationManager on each get() call.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context

import com.milanor.authentication.manager.base.ILocationManager
import com.milanor.launchpad.manager.LocationManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `ManagersModule_ProvidesLocationManager$app_generalProductionReleaseFactory`(
  @JvmField val module: ManagersModule,
  @JvmField val contextProvider: Provider<Context>
) : Factory<ILocationManager> {
  /**
   * Which Context arrives here, application or otherwise, is decided where contextProvider is
   * bound.
   */
  override fun `get`(): ILocationManager {
    val context: Context = contextProvider.get()
    return LocationManager(context)
  }
}
