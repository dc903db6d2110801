/*
 * Adds application icons to a class list item and keeps every other behaviour of
 * ClassItemViewModel.
 */
package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.backpack.Class

class ExtendedClassItemViewModel(resourceManager: IResourceManager,
                                 clazz: Class,
                                 color: Boolean,
                                 itemClick: (Class) -> Unit
) : ClassItemViewModel(resourceManager, clazz, color, itemClick),
        IExtendedClassItemViewModel {
    /** Icons of at most the first three applications of the class. */
    override val appIcons
        get() = clazz.applications.let { applications ->
            applications.subList(0, Math.min(applications.size, 3)).mapNotNullTo(ArrayList()) { a -> a.icon }
        }
}
