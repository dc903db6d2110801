/*
 * Dagger member injector for MyAppsFragment. Its injectMembers is empty, so the given fragment
 * receives no injected fields or method calls.
 */
package com.milanor.launchpad.ui.fragments.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyAppsFragment_MembersInjector implements MembersInjector<MyAppsFragment> {
  @Override
  public void injectMembers(MyAppsFragment instance) {
  }
}
