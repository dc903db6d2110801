/*
 * Dagger member injector for NavigationDrawerFragment. Its injectMembers has an empty body, so
 * calling it assigns nothing on the given fragment.
 */
package com.milanor.launchpad.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NavigationDrawerFragment_MembersInjector implements MembersInjector<NavigationDrawerFragment> {
  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
  }
}
