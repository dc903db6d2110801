/*
 * Dagger member injector for ReportIssueFragment. Its injectMembers does nothing, leaving every
 * field of the given fragment exactly as before.
 */
package com.milanor.launchpad.ui.fragments.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReportIssueFragment_MembersInjector implements MembersInjector<ReportIssueFragment> {
  @Override
  public void injectMembers(ReportIssueFragment instance) {
  }
}
