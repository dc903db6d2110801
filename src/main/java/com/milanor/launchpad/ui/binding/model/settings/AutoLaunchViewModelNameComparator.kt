/*
 * Orders apps by name after lowercasing both in the default locale, so case is ignored: "apple"
 * comes before "Banana".
 */
package com.milanor.launchpad.ui.binding.model.settings

import com.milanor.launchpad.model.apps.AppModel
import java.util.Comparator
import java.util.Locale

class AutoLaunchViewModelNameComparator : Comparator<AppModel> {
    override fun compare(o1: AppModel, o2: AppModel): Int {
        return compareValues(o1.name.lowercase(Locale.getDefault()), o2.name.lowercase(Locale.getDefault()))
    }
}
