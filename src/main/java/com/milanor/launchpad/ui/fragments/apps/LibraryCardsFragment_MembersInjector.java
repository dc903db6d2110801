/*
 * Dagger member injector for LibraryCardsFragment. Its injectMembers has an empty body and changes
 * nothing on the given instance.
 */
package com.milanor.launchpad.ui.fragments.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LibraryCardsFragment_MembersInjector implements MembersInjector<LibraryCardsFragment> {
  @Override
  public void injectMembers(LibraryCardsFragment instance) {
  }
}
