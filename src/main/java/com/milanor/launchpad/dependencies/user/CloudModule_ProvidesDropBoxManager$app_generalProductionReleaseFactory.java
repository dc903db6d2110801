/*
 * Builds the Dropbox CloudManager on request. Each get() resolves the context and
 * DropBoxAuthenticator, then constructs a new DropBoxManager on the module's shared executor.
 */
package com.milanor.launchpad.dependencies.user;

import android.content.Context;
import com.tallalio.cloud.integration.business.base.CloudManager;
import com.tallalio.cloud.integration.business.dropbox.DropBoxAuthenticator;
import com.tallalio.cloud.integration.business.dropbox.DropBoxManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CloudModule_ProvidesDropBoxManager$app_generalProductionReleaseFactory implements Factory<CloudManager> {
  public final CloudModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DropBoxAuthenticator> authenticatorProvider;

  public CloudModule_ProvidesDropBoxManager$app_generalProductionReleaseFactory(CloudModule module,
      Provider<Context> contextProvider,
      Provider<DropBoxAuthenticator> authenticatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public CloudManager get() {
    Context context = contextProvider.get();
    DropBoxAuthenticator authenticator = authenticatorProvider.get();
    // Passing module.executor, rather than a new executor, keeps Dropbox work on the single worker
    // thread used by the Google, OneDrive and Box managers from this module instance.
    return new DropBoxManager(context, authenticator, module.executor);
  }
}
