/*
 * Supplies values that FolderFragment needs, chosen by the mode fixed at construction: mode 0
 * builds a fragment-scoped FolderAppViewModel from the fragment's repositories, managers and the
 * AppModel in its arguments, while any other mode returns whether the device is a tablet. The
 * return type is Any, so callers must cast to what their mode yields.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.os.Build
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.apps.FolderAppViewModel
import com.milanor.launchpad.ui.binding.model.apps.FolderAppViewModelFactory
import com.milanor.launchpad.utils.isTablet

class FolderViewModelProvider(
    private val fragment: FolderFragment,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            // Needs fragment arguments holding an AppModel under nu.application.key;
            // requireArguments throws when there are no arguments and !! throws when the key is
            // absent.
            0 -> {
                ViewModelProvider(
                    fragment,
                    FolderAppViewModelFactory(
                        fragment.appsRepository,
                        fragment.favoritesRepository,
                        fragment.historyManager,
                        fragment.resourceManager,
                        fragment.settingsRepository,
                        fragment.appsCoordinator,
                        fragment.requireArguments().let { bundle ->
                            // The typed getParcelable is only available from API 33
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bundle.getParcelable("nu.application.key", AppModel::class.java)
                            } else {
                                bundle.getParcelable<AppModel>("nu.application.key")
                            }
                        }!!,
                        fragment.menuEnabled,
                    )
                )[FolderAppViewModel::class.java]
            }
            else -> {
                // Returns a Boolean, not a view model.
                fragment.requireContext().applicationContext.isTablet()
            }
        }
    }
}
