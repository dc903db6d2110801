/*
 * Dagger member injector for ReportIssueDialog. Its injectMembers body is empty, so calling it
 * makes no change to the passed dialog.
 */
package com.milanor.launchpad.ui.fragments.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReportIssueDialog_MembersInjector implements MembersInjector<ReportIssueDialog> {
  @Override
  public void injectMembers(ReportIssueDialog instance) {
  }
}
