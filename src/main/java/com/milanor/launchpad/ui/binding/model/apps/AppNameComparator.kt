/*
 * Orders apps by name ignoring case, lowercasing both names in the default locale, so "Mail" and
 * "mail" tie.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.model.apps.AppModel
import java.util.Locale

class AppNameComparator : Comparator<AppModel> {
    override fun compare(a: AppModel, b: AppModel): Int = compareValues(
        a.name.lowercase(Locale.getDefault()),
        b.name.lowercase(Locale.getDefault())
    )
}
