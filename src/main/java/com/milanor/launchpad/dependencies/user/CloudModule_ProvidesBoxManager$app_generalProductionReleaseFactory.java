/*
 * Dagger factory for the Box CloudManager. Each get() resolves the context and BoxAuthenticator
 * providers, then builds a new BoxCloudManager around the module's shared executor.
 */
package com.milanor.launchpad.dependencies.user;

import android.content.Context;
import com.tallalio.cloud.integration.business.base.CloudManager;
import com.tallalio.cloud.integration.business.box.BoxAuthenticator;
import com.tallalio.cloud.integration.business.box.BoxCloudManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CloudModule_ProvidesBoxManager$app_generalProductionReleaseFactory implements Factory<CloudManager> {
  public final CloudModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BoxAuthenticator> authenticatorProvider;

  public CloudModule_ProvidesBoxManager$app_generalProductionReleaseFactory(CloudModule module,
      Provider<Context> contextProvider, Provider<BoxAuthenticator> authenticatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public CloudManager get() {
    Context context = contextProvider.get();
    BoxAuthenticator authenticator = authenticatorProvider.get();
    // Reads the executor field straight from the module instance. Every Box manager from this
    // factory therefore uses the same single thread as the other authenticator-based managers of
    // that module.
    return new BoxCloudManager(context, authenticator, module.executor);
  }
}
