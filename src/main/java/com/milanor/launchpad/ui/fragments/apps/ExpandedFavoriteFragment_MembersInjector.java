/*
 * Writes the favorite repository and the apps coordinator into an ExpandedFavoriteFragment's
 * fields, one static method each; nothing is checked or copied, so the fragment holds exactly the
 * references passed in.
 */
package com.milanor.launchpad.ui.fragments.apps;

import com.milanor.launchpad.manager.IAppsCoordinator;
import com.milanor.launchpad.repository.IFavoriteRepository;

public final class ExpandedFavoriteFragment_MembersInjector {
  public static void injectFavoriteRepository(ExpandedFavoriteFragment instance,
      IFavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectAppsCoordinator(ExpandedFavoriteFragment instance,
      IAppsCoordinator appsCoordinator) {
    instance.appsCoordinator = appsCoordinator;
  }
}
