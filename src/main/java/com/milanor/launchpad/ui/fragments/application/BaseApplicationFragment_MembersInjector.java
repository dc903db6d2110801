/*
 * Dagger member injector for BaseApplicationFragment. Its injectMembers body is empty, so the
 * given instance gets no injected fields or method calls.
 */
package com.milanor.launchpad.ui.fragments.application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseApplicationFragment_MembersInjector implements MembersInjector<BaseApplicationFragment> {
  @Override
  public void injectMembers(BaseApplicationFragment instance) {
  }
}
