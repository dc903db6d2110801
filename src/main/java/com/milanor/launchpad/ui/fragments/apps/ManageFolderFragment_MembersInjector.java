/*
 * Dagger member injector for ManageFolderFragment. Its injectMembers does no assignments, so
 * calling it leaves the passed fragment as it was.
 */
package com.milanor.launchpad.ui.fragments.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ManageFolderFragment_MembersInjector implements MembersInjector<ManageFolderFragment> {
  @Override
  public void injectMembers(ManageFolderFragment instance) {
  }
}
