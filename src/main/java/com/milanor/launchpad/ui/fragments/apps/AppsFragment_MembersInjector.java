/*
 * Dagger member injector for AppsFragment. Its injectMembers sets nothing, so calling it leaves
 * the passed fragment unchanged.
 */
package com.milanor.launchpad.ui.fragments.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AppsFragment_MembersInjector implements MembersInjector<AppsFragment> {
  @Override
  public void injectMembers(AppsFragment instance) {
  }
}
