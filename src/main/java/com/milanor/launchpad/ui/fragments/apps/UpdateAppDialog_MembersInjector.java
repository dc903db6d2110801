/*
 * Dagger member injector for UpdateAppDialog. Its injectMembers performs no work, so the given
 * dialog is left unchanged by the call.
 */
package com.milanor.launchpad.ui.fragments.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UpdateAppDialog_MembersInjector implements MembersInjector<UpdateAppDialog> {
  @Override
  public void injectMembers(UpdateAppDialog instance) {
  }
}
