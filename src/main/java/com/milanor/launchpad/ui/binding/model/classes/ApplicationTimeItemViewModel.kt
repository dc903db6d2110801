/*
 * Presents one UserAppTime entry by splitting its duration into hours, minutes and seconds and
 * formatting them with the app name into a description string.
 */
package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.backpack.UserAppTime

class ApplicationTimeItemViewModel(
    private val resourceManager: IResourceManager,
    private val userAppTime: UserAppTime
) : IApplicationTimeItemViewModel {

    override val icon get() = userAppTime.getIcon()

    override val title get() = userAppTime.appName

    override val isActive get() = hours == 0

    override val hours get() = (userAppTime.duration / 3600).toInt()

    /**
     * Worked example: duration 3725 gives hours 1, remainder 125, so minutes 125/60 = 2 and
     * seconds 125%60 = 5; isActive is false because hours is not 0.
     */
    override val minutes get() = ((userAppTime.duration % 3600L) / 60L).toInt()

    override val seconds get() = ((userAppTime.duration % 3600L) % 60L).toInt()

    override val description get() = resourceManager.getFormattedString(R.string.app_duration, userAppTime.appName, hours, minutes, seconds)

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the wrapped UserAppTime.
        return if (other !is ApplicationTimeItemViewModel) false else userAppTime == other.userAppTime
    }
}
