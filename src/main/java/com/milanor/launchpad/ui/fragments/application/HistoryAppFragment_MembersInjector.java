/*
 * Dagger member injector for HistoryAppFragment. Its injectMembers is empty, so calling it has no
 * effect on the passed fragment.
 */
package com.milanor.launchpad.ui.fragments.application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HistoryAppFragment_MembersInjector implements MembersInjector<HistoryAppFragment> {
  @Override
  public void injectMembers(HistoryAppFragment instance) {
  }
}
