/*
 * Dagger member injector for AvatarListFragment. Its injectMembers body is empty, so the passed
 * fragment is returned to the caller unchanged.
 */
package com.milanor.launchpad.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AvatarListFragment_MembersInjector implements MembersInjector<AvatarListFragment> {
  @Override
  public void injectMembers(AvatarListFragment instance) {
  }
}
