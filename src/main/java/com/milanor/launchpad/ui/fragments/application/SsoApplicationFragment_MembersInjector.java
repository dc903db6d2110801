/*
 * Dagger member injector for SsoApplicationFragment. Its injectMembers performs no assignments,
 * leaving the given fragment exactly as the caller handed it over.
 */
package com.milanor.launchpad.ui.fragments.application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SsoApplicationFragment_MembersInjector implements MembersInjector<SsoApplicationFragment> {
  @Override
  public void injectMembers(SsoApplicationFragment instance) {
  }
}
