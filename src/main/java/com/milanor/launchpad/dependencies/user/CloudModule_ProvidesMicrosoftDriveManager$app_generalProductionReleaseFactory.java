/*
 * Dagger factory for the OneDriveManager itself. It is typed concretely rather than as
 * CloudManager, so the Office and OneDrive factories can depend on it. Each get() builds a new
 * OneDriveManager from the context, the OneDriveAuthenticator and the module's executor.
 */
package com.milanor.launchpad.dependencies.user;

import android.content.Context;
import com.tallalio.cloud.integration.business.onedrive.OneDriveAuthenticator;
import com.tallalio.cloud.integration.business.onedrive.OneDriveManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CloudModule_ProvidesMicrosoftDriveManager$app_generalProductionReleaseFactory implements Factory<OneDriveManager> {
  public final CloudModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OneDriveAuthenticator> authenticatorProvider;

  public CloudModule_ProvidesMicrosoftDriveManager$app_generalProductionReleaseFactory(CloudModule module,
      Provider<Context> contextProvider,
      Provider<OneDriveAuthenticator> authenticatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OneDriveManager get() {
    Context context = contextProvider.get();
    OneDriveAuthenticator authenticator = authenticatorProvider.get();
    // get() constructs a new manager on every call, so this factory keeps no instance between
    // requests.
    return new OneDriveManager(context, authenticator, module.executor);
  }
}
