/*
 * Implements Dagger member injection for FaceLoginActivity, but injectMembers is empty, so nothing
 * is injected into the activity here.
 */
package com.milanor.launchpad.activity.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FaceLoginActivity_MembersInjector implements MembersInjector<FaceLoginActivity> {
  @Override
  public void injectMembers(FaceLoginActivity instance) {
  }
}
