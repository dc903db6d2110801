package com.milanor.launchpad.ui.fragments.classes

import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.ui.binding.model.classes.ActivitiesViewModel
import com.milanor.launchpad.ui.binding.model.classes.ActivitiesViewModelFactory

/**
 * Lazy initializers of [ActivitiesFragment]: 0 reads the class id argument, any other type builds the view model.
 */
class ActivitiesViewModelInitializer(private val fragment: ActivitiesFragment, private val callbackType: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (callbackType) {
            // Throws if the arguments or the "class_id" string are missing.
            0 -> return with(fragment) { arguments?.getString("class_id")!! }
            else -> return with(fragment) {
                // The factory also needs classID and the injected repositories, so the first
                // access must come after injection.
                ViewModelProvider(this, ActivitiesViewModelFactory(backpackRepository, analyticsRepository, resourceManager, classID))[ActivitiesViewModel::class.java]
            }
        }
    }
}
