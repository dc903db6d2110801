/*
 * Dagger member injector for SelectAppIconDialog. Its injectMembers has an empty body, so the
 * passed dialog is neither assigned to nor called.
 */
package com.milanor.launchpad.ui.fragments.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectAppIconDialog_MembersInjector implements MembersInjector<SelectAppIconDialog> {
  @Override
  public void injectMembers(SelectAppIconDialog instance) {
  }
}
