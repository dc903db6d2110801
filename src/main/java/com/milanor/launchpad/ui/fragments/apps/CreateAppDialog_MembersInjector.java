/*
 * Dagger member injector for CreateAppDialog. Its injectMembers body is empty, so the given dialog
 * receives no fields or method calls.
 */
package com.milanor.launchpad.ui.fragments.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreateAppDialog_MembersInjector implements MembersInjector<CreateAppDialog> {
  @Override
  public void injectMembers(CreateAppDialog instance) {
  }
}
