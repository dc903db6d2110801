package com.milanor.launchpad.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Marked as Dagger-generated. Dagger replaces this file when it regenerates.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Nothing is injected here; the application component writes the fields itself.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
  }
}
