/*
 * Dagger member injector for LibraryAppsFragment. Its injectMembers performs no work, so the
 * passed fragment is not modified in any way.
 */
package com.milanor.launchpad.ui.fragments.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LibraryAppsFragment_MembersInjector implements MembersInjector<LibraryAppsFragment> {
  @Override
  public void injectMembers(LibraryAppsFragment instance) {
  }
}
