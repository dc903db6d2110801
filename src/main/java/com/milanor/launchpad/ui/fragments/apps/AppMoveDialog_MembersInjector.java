/*
 * Dagger member injector for AppMoveDialog. Its injectMembers has an empty body and makes no
 * change to the given dialog.
 */
package com.milanor.launchpad.ui.fragments.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AppMoveDialog_MembersInjector implements MembersInjector<AppMoveDialog> {
  @Override
  public void injectMembers(AppMoveDialog instance) {
  }
}
