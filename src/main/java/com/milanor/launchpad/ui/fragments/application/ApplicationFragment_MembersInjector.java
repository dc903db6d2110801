/*
 * Dagger member injector for ApplicationFragment. Its injectMembers does no work, leaving every
 * field of the passed fragment as it already was.
 */
package com.milanor.launchpad.ui.fragments.application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ApplicationFragment_MembersInjector implements MembersInjector<ApplicationFragment> {
  @Override
  public void injectMembers(ApplicationFragment instance) {
  }
}
