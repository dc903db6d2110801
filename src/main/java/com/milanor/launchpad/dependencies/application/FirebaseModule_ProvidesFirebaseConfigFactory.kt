/*
 * Supplies FirebaseRemoteConfig: get takes the default instance, registers the XML defaults,
 * starts a fetch-and-activate, then returns the instance.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.launchpad.android.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class FirebaseModule_ProvidesFirebaseConfigFactory(
  val module: FirebaseModule
) : Factory<FirebaseRemoteConfig> {
  public override fun `get`(): FirebaseRemoteConfig {
    val instance = FirebaseRemoteConfig.getInstance()
    instance.setDefaultsAsync(R.xml.remote_config_defaults)
    // Neither returned task is waited on, so the caller may receive the instance before the
    // defaults load or fetched values become active.
    instance.fetchAndActivate()
    return instance
  }
}
