/*
 * Dagger member injector for HistoryFragment. Its injectMembers body is empty, leaving the given
 * fragment untouched after the call returns.
 */
package com.milanor.launchpad.ui.fragments.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  @Override
  public void injectMembers(HistoryFragment instance) {
  }
}
