/*
 * Creates a Dropbox authenticator on each get(). It resolves the Context and the Dropbox config,
 * reads the app key and app name from string resources, and passes them, together with the config
 * and a new OkHttpClient, to the authenticator's constructor.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context

import com.milanor.launchpad.android.R
import com.tallalio.cloud.integration.business.dropbox.DropBoxAuthenticator
import com.tallalio.cloud.integration.business.dropbox.DropBoxConfig

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import okhttp3.OkHttpClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"]
)
public class CloudModule_ProvidesDropBoxAuthenticatorFactory(
  val `module`: CloudModule,
  contextProvider: dagger.internal.Provider<Context>,
  dropBoxConfigProvider: dagger.internal.Provider<DropBoxConfig>
) : Factory<DropBoxAuthenticator> {
  /**
   * Held as javax.inject.Provider, so the Context and config are looked up only when get() runs.
   */
  val contextProvider: Provider<Context> = contextProvider
  val dropBoxConfigProvider: Provider<DropBoxConfig> = dropBoxConfigProvider

  override fun get(): DropBoxAuthenticator {
    val context = contextProvider.get()
    val dropBoxConfig = dropBoxConfigProvider.get()
    val appKey = context.getString(R.string.dropbox_app_key)
    val appName = context.getString(R.string.app_name)
    // Here the builder only carries the config to the constructor call below; the authenticator
    // itself comes from the constructor, not from the builder.
    val builder = DropBoxAuthenticator.Builder()
    builder.config = dropBoxConfig
    // The authenticator gets its own HTTP client
    val client = OkHttpClient()
    // Every call yields a separate authenticator with its own client, so two resolutions share no
    // connection pool unless the binding is scoped.
    return DropBoxAuthenticator(context, appKey, appName, builder.config, client)
  }
}
