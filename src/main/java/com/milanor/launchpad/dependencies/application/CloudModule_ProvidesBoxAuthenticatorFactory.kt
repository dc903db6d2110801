/*
 * Builds the Box authenticator when the graph asks for one. It pulls the Context and the Box
 * config from their providers, reads the client credentials from string resources, and hands the
 * config to the builder before building.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context

import com.milanor.launchpad.android.R
import com.tallalio.cloud.integration.business.box.BoxAuthenticator
import com.tallalio.cloud.integration.business.box.BoxCloudConfig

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
public class CloudModule_ProvidesBoxAuthenticatorFactory(
  val `module`: CloudModule,
  contextProvider: dagger.internal.Provider<Context>,
  boxCloudConfigProvider: dagger.internal.Provider<BoxCloudConfig>
) : Factory<BoxAuthenticator> {
  /**
   * These fields are held as javax.inject.Provider, so each dependency is resolved only when get()
   * runs, not when the factory is constructed.
   */
  val contextProvider: Provider<Context> = contextProvider
  val boxCloudConfigProvider: Provider<BoxCloudConfig> = boxCloudConfigProvider

  override fun get(): BoxAuthenticator {
    val context = contextProvider.get()
    val boxCloudConfig = boxCloudConfigProvider.get()
    // The credentials are read from resources on every get(), so each authenticator is built with
    // the values current for the resolved Context.
    val builder = BoxAuthenticator.Builder(context, context.getString(R.string.box_client_id),
        context.getString(R.string.box_client_secret))
    // The config is assigned after the builder is created and before build(), so the authenticator
    // that build() returns is made with it.
    builder.config = boxCloudConfig
    return builder.build()
  }
}
