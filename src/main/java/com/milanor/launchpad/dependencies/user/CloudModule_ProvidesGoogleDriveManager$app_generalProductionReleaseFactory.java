/*
 * Supplies the Google Drive CloudManager. Each get() resolves the context and
 * GoogleCloudAuthenticator providers and constructs a fresh GoogleCloudManager.
 */
package com.milanor.launchpad.dependencies.user;

import android.content.Context;
import com.tallalio.cloud.integration.business.base.CloudManager;
import com.tallalio.cloud.integration.business.google.GoogleCloudAuthenticator;
import com.tallalio.cloud.integration.business.google.GoogleCloudManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CloudModule_ProvidesGoogleDriveManager$app_generalProductionReleaseFactory implements Factory<CloudManager> {
  public final CloudModule module;

  public final Provider<Context> contextProvider;

  public final Provider<GoogleCloudAuthenticator> authenticatorProvider;

  public CloudModule_ProvidesGoogleDriveManager$app_generalProductionReleaseFactory(CloudModule module,
      Provider<Context> contextProvider,
      Provider<GoogleCloudAuthenticator> authenticatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public CloudManager get() {
    Context context = contextProvider.get();
    GoogleCloudAuthenticator authenticator = authenticatorProvider.get();
    // The module's executor is the only value this factory reuses across calls. The context and
    // authenticator are whatever the injected providers return on each call.
    return new GoogleCloudManager(context, authenticator, module.executor);
  }
}
