/*
 * Implements Dagger member injection for QrLoginActivity, but injectMembers is empty, so nothing
 * is injected into the activity here.
 */
package com.milanor.launchpad.activity.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QrLoginActivity_MembersInjector implements MembersInjector<QrLoginActivity> {
  @Override
  public void injectMembers(QrLoginActivity instance) {
  }
}
