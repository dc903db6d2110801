/*
 * Dagger member injector for FavoriteFragment. Its injectMembers does nothing, so the passed
 * fragment keeps whatever fields it already had.
 */
package com.milanor.launchpad.ui.fragments.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  @Override
  public void injectMembers(FavoriteFragment instance) {
  }
}
