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
public final class MainMenuActivity_MembersInjector implements MembersInjector<MainMenuActivity> {
  /**
   * Nothing is injected here; the user component writes the fields itself.
   */
  @Override
  public void injectMembers(MainMenuActivity instance) {
  }
}
