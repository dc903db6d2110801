/*
 * Dagger member injector for FolderFragment. Its injectMembers is empty, so invoking it assigns no
 * fields and calls no methods.
 */
package com.milanor.launchpad.ui.fragments.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FolderFragment_MembersInjector implements MembersInjector<FolderFragment> {
  @Override
  public void injectMembers(FolderFragment instance) {
  }
}
